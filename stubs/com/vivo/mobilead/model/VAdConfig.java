// Stand-in for the vivo ad SDK.
package com.vivo.mobilead.model;

public class VAdConfig {
    public String mediaId;
    public boolean debug;

    public static class Builder {
        private final VAdConfig config = new VAdConfig();

        public Builder setMediaId(String mediaId) {
            config.mediaId = mediaId;
            return this;
        }

        public Builder setDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        /**
         * Ignores the controller here; the vivo SDK keeps it in the config.
         */
        public Builder setCustomController(VCustomController customController) {
            return this;
        }

        public VAdConfig build() {
            return config;
        }
    }
}
