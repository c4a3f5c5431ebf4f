/* Stand-in for the AIHelp SDK 5.x (net.aihelp:android-aihelp-aar, served by no registry here): when the FAQ pages offer a chat. */
package net.aihelp.config.enums;

public enum ShowConversationMoment {
    ALWAYS
}
