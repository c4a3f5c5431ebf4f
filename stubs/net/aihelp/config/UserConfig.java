/* Stand-in for the AIHelp SDK 5.x (net.aihelp:android-aihelp-aar, served by no registry here): who asks for help. */
package net.aihelp.config;

public class UserConfig {
    private final String userId;
    private final String userName;

    private UserConfig(Builder builder) {
        userId = builder.userId;
        userName = builder.userName;
    }

    @Override
    public String toString() {
        return "UserConfig{userId=" + userId + ", userName=" + userName + "}";
    }

    public static class Builder {
        private String userId = "";
        private String userName = "";

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public UserConfig build() {
            return new UserConfig(this);
        }
    }
}
