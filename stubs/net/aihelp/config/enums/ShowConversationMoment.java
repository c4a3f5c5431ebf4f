/* Stand-in for the AIHelp SDK 5.x (net.aihelp:android-aihelp-aar, served by no registry here). */
package net.aihelp.config.enums;

public enum ShowConversationMoment {
    NEVER,
    ALWAYS,
    ONLY_IN_ANSWER_PAGE,
    AFTER_MARKING_UNHELPFUL
}
