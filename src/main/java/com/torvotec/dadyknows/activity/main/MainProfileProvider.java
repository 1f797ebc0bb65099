/*
 * Answers EaseUI's profile lookups from the local ContactRepository that MainMessageListener fills
 * from incoming messages.
 */
package com.torvotec.dadyknows.activity.main;

import com.torvotec.dadyknows.database.ContactRepository;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

class MainProfileProvider implements EaseUI.EaseUserProfileProvider {

    final MainMessageListener outerListener;
    final ContactRepository contactRepository;

    MainProfileProvider(MainMessageListener outerListener, ContactRepository repository) {
        this.outerListener = outerListener;
        this.contactRepository = repository;
    }

    @Override
    public EaseUser getUser(String username) {
        // Returns whatever the repository returns for the name; no fallback is built here.
        return contactRepository.getUser(username);
    }
}
