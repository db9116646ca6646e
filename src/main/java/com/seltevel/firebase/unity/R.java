package com.seltevel.firebase.unity;

public final class R {
    private R() {
    }

    public static final class string {
        public static final int default_web_client_id = 2131755064;
        public static final int firebase_database_url = 2131755122;
        public static final int gcm_defaultSenderId = 2131755124;
        public static final int google_api_key = 2131755125;
        public static final int google_app_id = 2131755126;
        public static final int google_crash_reporting_api_key = 2131755127;
        public static final int google_storage_bucket = 2131755128;
        public static final int project_id = 2131755144;

        private string() {
        }
    }
}
