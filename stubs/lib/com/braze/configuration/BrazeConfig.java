// Stand-in for the Braze Android SDK's configuration (com.braze.configuration.BrazeConfig): holds the values set.
package com.braze.configuration;

public class BrazeConfig {

    public final String apiKey;
    public final String customEndpoint;
    public final String firebaseSenderId;
    public final boolean firebaseRegistrationEnabled;
    public final String smallNotificationIcon;

    private BrazeConfig(Builder builder) {
        apiKey = builder.apiKey;
        customEndpoint = builder.customEndpoint;
        firebaseSenderId = builder.firebaseSenderId;
        firebaseRegistrationEnabled = builder.firebaseRegistrationEnabled;
        smallNotificationIcon = builder.smallNotificationIcon;
    }

    public static class Builder {
        private String apiKey;
        private String customEndpoint;
        private String firebaseSenderId;
        private boolean firebaseRegistrationEnabled;
        private String smallNotificationIcon;

        public Builder setApiKey(String apiKey) { this.apiKey = apiKey; return this; }
        public Builder setCustomEndpoint(String endpoint) { this.customEndpoint = endpoint; return this; }
        public Builder setFirebaseCloudMessagingSenderIdKey(String senderId) { this.firebaseSenderId = senderId; return this; }
        public Builder setIsFirebaseCloudMessagingRegistrationEnabled(boolean enabled) { this.firebaseRegistrationEnabled = enabled; return this; }
        public Builder setSmallNotificationIcon(String icon) { this.smallNotificationIcon = icon; return this; }
        public BrazeConfig build() { return new BrazeConfig(this); }
    }
}
