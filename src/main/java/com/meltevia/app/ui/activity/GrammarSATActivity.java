package com.meltevia.app.ui.activity;

/**
 * A section screen opened from SatActivity: shows its set and section, as ReadingSATActivity does.
 */
public class GrammarSATActivity extends ReadingSATActivity {
}
