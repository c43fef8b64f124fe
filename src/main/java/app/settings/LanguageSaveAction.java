package app.settings;

import app.messaging.TopicManager;

import w.l;
import w.r.b.a;
import w.r.c.j;
import w.r.c.n_2;

/**
 * Passed to unsubscribeFromTopic. When invoked, it reads languageRef at that moment, not at
 * construction, and subscribes to that language's topic.
 */
public final class LanguageSaveAction extends j implements a {
    public final n_2 languageRef;

    @Override
    public Object invoke() {
        TopicManager.instance.subscribeToTopic((String) this.languageRef.a, null, null);
        return l.a;
    }

    public LanguageSaveAction(n_2 languageRef) {
        super(0);
        this.languageRef = languageRef;
    }
}
