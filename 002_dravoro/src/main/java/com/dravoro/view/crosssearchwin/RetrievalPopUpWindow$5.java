package com.dravoro.view.crosssearchwin;

/**
 * Called when real-voice pronunciation finishes, for example to reset the play state.
 */
class RetrievalPopUpWindow$5 implements RealVoicePronounce.PronounceFinish {
    public void finish() { throw new RuntimeException("stub"); }
}
