package com.dravoro.view.crosssearchwin;

import com.dravoro.view.crosssearchwin.software.SoftwareUpdate;

/**
 * Called back once the software update reports that it has finished.
 */
class RetrievalPopUpWindow$3 implements SoftwareUpdate.CallBack {
    public void updateSoftwareFinish() { throw new RuntimeException("stub"); }
}
