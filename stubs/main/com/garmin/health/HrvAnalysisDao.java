package com.garmin.health;

// Stand-in for the watch SDK type HrvAnalysisDao, which the tree lacks (watch transport, see README): members as its callers use them.
// Room DAO of `hrv_analysis_files` in the FIT database (implemented by HrvAnalysisDao_Impl).
public interface HrvAnalysisDao {

    void deleteByUid(long uid);

    void deleteByRange(long from, long to, long status);
}
