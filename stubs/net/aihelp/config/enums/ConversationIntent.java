/* Stand-in for the AIHelp SDK 5.x (net.aihelp:android-aihelp-aar, served by no registry here): whom a support chat opens with. */
package net.aihelp.config.enums;

public enum ConversationIntent {
    BOT_SUPPORT
}
