package com.meltevia.app.ui.fragment;

import com.meltevia.app.greendao.entity.Article;

/**
 * The math question pane. Nothing shows it yet; the text pane implements its listener.
 */
public class MathQuestionFragment extends BaseMathFragment {

    public interface TextFrameChangeListener {
        void setTimerButton(boolean isSelect);

        void setFootMenuInvisible();

        void changeMathText(Article article);
    }
}
