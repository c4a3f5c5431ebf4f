/*
 * Only a getter reads the list; nothing here sets or copies it.
 */
package com.jalvino.app.data;

import java.util.List;

/** The signed-in user's accounts. */
public class UserAccountList {
    private List<UserAccount> accounts;

    public List<UserAccount> getAccounts() {
        return accounts;
    }
}
