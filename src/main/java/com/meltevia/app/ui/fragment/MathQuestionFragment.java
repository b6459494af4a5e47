package com.meltevia.app.ui.fragment;

import com.meltevia.app.greendao.entity.Article;

/**
 * The math question pane. The text pane implements its listener, which sets the timer button,
 * shows the foot menu and changes the math text.
 */
public class MathQuestionFragment extends BaseMathFragment {

    public interface TextFrameChangeListener {
        void setTimerButton(boolean isSelect);

        void setFootMenuInvisible();

        void changeMathText(Article article);
    }
}
