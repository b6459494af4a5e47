/*
 * Holds one DAO per entity for a single session on the database. The constructor clones each
 * DaoConfig shared by DaoMaster, gives the clone the requested identity scope, builds the DAO on
 * it, and registers it by entity class, so the base session's generic insert, update, load and
 * delete calls reach the right DAO. The getters return the same DAO instances for the whole life
 * of the session.
 */
package com.meltevia.app.greendao.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.meltevia.app.greendao.entity.Article;
import com.meltevia.app.greendao.entity.Question;
import com.meltevia.app.greendao.entity.UserInfor;
import com.meltevia.app.greendao.entity.PartStatus;
import com.meltevia.app.greendao.entity.Word;
import com.meltevia.app.greendao.entity.WordCatalog;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies: sharing DaoMaster's configs would make every session share one identity
     * scope.
     */
    private final DaoConfig articleDaoConfig;
    private final DaoConfig questionDaoConfig;
    private final DaoConfig userInforDaoConfig;
    private final DaoConfig partStatusDaoConfig;
    private final DaoConfig wordDaoConfig;
    private final DaoConfig wordCatalogDaoConfig;

    private final ArticleDao articleDao;
    private final QuestionDao questionDao;
    private final UserInforDao userInforDao;
    private final PartStatusDao partStatusDao;
    private final WordDao wordDao;
    private final WordCatalogDao wordCatalogDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps initIdentityScope from changing the master's config, so two sessions made
        // from one DaoMaster cache entities separately. For a DAO class DaoMaster did not
        // register, get returns null and this line throws.
        articleDaoConfig = daoConfigMap.get(ArticleDao.class).clone();
        // With IdentityScopeType.None no cache is set up; with Session, loads of the same key
        // return one shared object.
        articleDaoConfig.initIdentityScope(type);

        questionDaoConfig = daoConfigMap.get(QuestionDao.class).clone();
        questionDaoConfig.initIdentityScope(type);

        userInforDaoConfig = daoConfigMap.get(UserInforDao.class).clone();
        userInforDaoConfig.initIdentityScope(type);

        partStatusDaoConfig = daoConfigMap.get(PartStatusDao.class).clone();
        partStatusDaoConfig.initIdentityScope(type);

        wordDaoConfig = daoConfigMap.get(WordDao.class).clone();
        wordDaoConfig.initIdentityScope(type);

        wordCatalogDaoConfig = daoConfigMap.get(WordCatalogDao.class).clone();
        wordCatalogDaoConfig.initIdentityScope(type);

        // Each DAO is built only after its config has its scope, and it is given this session.
        articleDao = new ArticleDao(articleDaoConfig, this);
        questionDao = new QuestionDao(questionDaoConfig, this);
        userInforDao = new UserInforDao(userInforDaoConfig, this);
        partStatusDao = new PartStatusDao(partStatusDaoConfig, this);
        wordDao = new WordDao(wordDaoConfig, this);
        wordCatalogDao = new WordCatalogDao(wordCatalogDaoConfig, this);

        // Maps the entity class to its DAO, so the base session's insert(entity) picks ArticleDao
        // for an Article.
        registerDao(Article.class, articleDao);
        registerDao(Question.class, questionDao);
        registerDao(UserInfor.class, userInforDao);
        registerDao(PartStatus.class, partStatusDao);
        registerDao(Word.class, wordDao);
        registerDao(WordCatalog.class, wordCatalogDao);
    }

    /**
     * The same instance is returned on every call for this session.
     */
    public ArticleDao getArticleDao() {
        return articleDao;
    }

    public QuestionDao getQuestionDao() {
        return questionDao;
    }

    public UserInforDao getUserInforDao() {
        return userInforDao;
    }

    public PartStatusDao getPartStatusDao() {
        return partStatusDao;
    }

    public WordDao getWordDao() {
        return wordDao;
    }

    public WordCatalogDao getWordCatalogDao() {
        return wordCatalogDao;
    }

}
