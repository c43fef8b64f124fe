/*
 * A no-argument callback that, when invoked, subscribes TopicManager to the language code held in
 * a shared reference, read at call time; SettingsPresenterImpl passes one to unsubscribeFromTopic.
 */
package app.settings;

import app.messaging.TopicManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class LanguageSaveAction extends Lambda implements Function0 {
    public final Ref.ObjectRef languageRef;

    @Override
    public Object invoke() {
        TopicManager.instance.subscribeToTopic((String) this.languageRef.element, null, null);
        return Unit.INSTANCE;
    }

    public LanguageSaveAction(Ref.ObjectRef languageRef) {
        super(0);
        this.languageRef = languageRef;
    }
}
