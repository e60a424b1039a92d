/*
 * Provides a network_score service that does nothing. The registrar passes a NetworkScoreStub to
 * BaseSystemService under that name, and registerIfAbsent registers it only when
 * ServiceManagerMirror.checkService returns null for the name. The stub keeps no state. Update,
 * clear, set and request calls report true. Queries report no active scorer and an empty list of
 * valid scorers. Cache registration, unregistration and disabling are ignored.
 */
package app.core;

import android.net.INetworkScoreCache;
import android.net.INetworkScoreService;
import android.net.NetworkKey;
import android.net.NetworkScorerAppData;
import android.net.ScoredNetwork;

import java.util.Collections;
import java.util.List;

/**
 * Stub {@code network_score} service.
 */

public class NetworkScoreRegistrar extends BaseSystemService {

    public static final String CLASS_NAME = "VVvuVuVuvVvvV";
    public static final String SERVICE_NAME = "network_score";

    public static final boolean ENABLED = BuildConfig4.ENABLED;

    public NetworkScoreRegistrar() {
        super(new NetworkScoreStub(), "network_score");
    }

    @Override
    public void registerIfAbsent() {
        if (ServiceManagerMirror.checkService.call("network_score") == null) {
            super.registerIfAbsent();
        }
    }


    static public class NetworkScoreStub extends INetworkScoreService.Stub {

        @Override
        public boolean updateScores(ScoredNetwork[] scoredNetworks) {
            return true;
        }

        @Override
        public boolean clearScores() {
            return true;
        }

        @Override
        public boolean setActiveScorer(String packageName) {
            return true;
        }

        @Override
        public void disableScoring() {

        }

        @Override
        public String getActiveScorerPackage() {
            return null;
        }

        @Override
        public void registerNetworkScoreCache(int networkType, INetworkScoreCache scoreCache, int filterType) {
        }

        @Override
        public void unregisterNetworkScoreCache(int networkType, INetworkScoreCache scoreCache) {
        }

        @Override
        public boolean requestScores(NetworkKey[] networks) {
            return true;
        }

        @Override
        public boolean isCallerActiveScorer(int callingUid) {
            // Returns false for every uid, so no caller counts as the active scorer. This matches
            // getActiveScorer and getActiveScorerPackage returning null.
            return false;
        }

        @Override
        public NetworkScorerAppData getActiveScorer() {
            return null;
        }

        @Override
        public List<NetworkScorerAppData> getAllValidScorers() {
            return Collections.emptyList();
        }
    }


}
