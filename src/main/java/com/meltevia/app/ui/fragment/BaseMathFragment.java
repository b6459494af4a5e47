package com.meltevia.app.ui.fragment;

import com.meltevia.app.base.BaseFragment;

/**
 * The BaseFragment of the math panes.
 */
public class BaseMathFragment extends BaseFragment {
}
