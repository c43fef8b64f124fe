/*
 * Subscribes the device to, or unsubscribes it from, a Firebase Cloud Messaging topic chosen by
 * language, reporting the result through optional Kotlin callbacks. Both operations map the
 * language to a topic name with getTopicName, start the Firebase task, and attach a completion
 * listener and a failure listener on the main thread. The completion listener calls
 * successCallback on success and failureCallback with a message on cancellation; the failure
 * listener calls failureCallback with the exception's message. Either callback may be null, in
 * which case it is skipped.
 */
package app.messaging;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TopicManager {
    /**
     * This is a shared singleton. The class holds no fields, so every call through it is
     * independent.
     */
    public static final TopicManager instance = new TopicManager();

    public final void subscribeToTopic(String lang, Function1<? super String, Unit> failureCallback, Function0<Unit> successCallback) {
        // The topic name is computed once and passed to both listeners, so the logs and the
        // Firebase call name the same topic.
        String topicName = getTopicName(lang);
        Task<Void> task = FirebaseMessaging.getInstance().subscribeToTopic(topicName);
        SubscribeSuccessListener<Void> successListener =
                new SubscribeSuccessListener<>(topicName, successCallback, failureCallback);
        // Both listeners go on the same task with the same main-thread executor. The completion
        // listener handles success, and the failure listener reports the exception's message.
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, successListener);
        SubscribeFailureListener failureListener = new SubscribeFailureListener(topicName, failureCallback);
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
    }

    public final String getTopicName(String lang) {
        // The English topic is the default for null and for any language other than "en" and "th".
        // For example, "fr" yields MyMoveChallengeEn and "th" yields MyMoveChallengeTh.
        String topic = "MyMoveChallengeEn";
        if (lang != null) {
            // The switch is on String.hashCode: 3241 and 3700 are the hashes of "en" and "th". The
            // equals checks guard against other strings that share those hashes.
            switch (lang.hashCode()) {
                case 3241:
                    if (lang.equals("en")) {
                        topic = "MyMoveChallengeEn";
                    }
                    break;
                case 3700:
                    if (lang.equals("th")) {
                        topic = "MyMoveChallengeTh";
                    }
                    break;
            }
        }
        return topic;
    }

    /**
     * Mirrors subscribeToTopic for unsubscribing. Keep getTopicName shared so both calls target
     * the same topic.
     */
    public final void unsubscribeFromTopic(String lang, Function1<? super String, Unit> failureCallback, Function0<Unit> successCallback) {
        String topicName = getTopicName(lang);
        Task<Void> task = FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName);
        UnsubscribeSuccessListener<Void> successListener =
                new UnsubscribeSuccessListener<>(topicName, successCallback, failureCallback);
        // Same pairing as in subscribe: the completion listener reports success or cancellation,
        // the failure listener reports errors, and both run on the main thread.
        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, successListener);
        UnsubscribeFailureListener failureListener = new UnsubscribeFailureListener(topicName, failureCallback);
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, failureListener);
    }

    /**
     * Completion listener for a subscribe task. It calls successCallback when task.isSuccessful() is true,
     * and failureCallback when the task was canceled; failures go to the failure listener.
     */
    public static final class SubscribeSuccessListener<TResult> implements OnCompleteListener<Void> {
        public final String topicName;
        public final Function0 successCallback;
        public final Function1 failureCallback;

        public SubscribeSuccessListener(String topicName, Function0 successCallback, Function1 failureCallback) {
            this.topicName = topicName;
            this.successCallback = successCallback;
            this.failureCallback = failureCallback;
        }

        @Override
        public final void onComplete(Task<Void> task) {
            String msg;
            // A null task throws through the Kotlin parameter check before anything is logged.
            if (task == null) {
                Intrinsics.checkNotNullParameter(null, (String) "task");
                throw null;
            }
            if (task.isSuccessful()) {
                Log.d("SmartHealthFCMManager", "subscribe: topic[" + this.topicName + "] success.");
                Function0 successCallback = this.successCallback;
                // Both callbacks are optional; a null callback is skipped after logging.
                if (successCallback != null) {
                    successCallback.invoke();
                }

            } else if (task.isCanceled()) {
                // This is the cancellation path. If the task carries no exception, String.valueOf
                // turns the null message into the text "null", which both the log and
                // failureCallback receive. A task that failed without being canceled matches
                // neither branch and is reported only by the failure listener.
                Exception e = task.getException();
                msg = String.valueOf(e != null ? e.getMessage() : null);
                Log.d("SmartHealthFCMManager", "subscribe: topic[" + this.topicName + "] failure. (" + msg + ')');
                Function1 failureCallback = this.failureCallback;
                if (failureCallback != null) {
                    failureCallback.invoke(msg);
                }
            }
        }
    }

    /**
     * Reports a failed subscribe by logging the topic and message, then passing the message to
     * failureCallback if one was given.
     */
    public static final class SubscribeFailureListener implements OnFailureListener {
        public final String topicName;
        public final Function1 failureCallback;

        public SubscribeFailureListener(String topicName, Function1 failureCallback) {
            this.topicName = topicName;
            this.failureCallback = failureCallback;
        }

        @Override
        public final void onFailure(Exception exception) {
            if (exception == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            // getMessage may return null; String.valueOf then passes the text "null" instead of a
            // null reference.
            String msg = String.valueOf(exception.getMessage());
            Log.d("SmartHealthFCMManager", "subscribe: topic[" + this.topicName + "] failure. (" + msg + ')');
            Function1 failureCallback = this.failureCallback;
            if (failureCallback != null) {
                failureCallback.invoke(msg);
            }
        }
    }

    /**
     * Unsubscribe counterpart of SubscribeSuccessListener, with the same branches and callbacks
     * and log lines marked unsubscribe.
     */
    public static final class UnsubscribeSuccessListener<TResult> implements OnCompleteListener<Void> {
        public final String topicName;
        public final Function0 successCallback;
        public final Function1 failureCallback;

        public UnsubscribeSuccessListener(String topicName, Function0 successCallback, Function1 failureCallback) {
            this.topicName = topicName;
            this.successCallback = successCallback;
            this.failureCallback = failureCallback;
        }

        @Override
        public final void onComplete(Task<Void> task) {
            String msg;
            if (task == null) {
                Intrinsics.checkNotNullParameter(null, (String) "task");
                throw null;
            } else if (task.isSuccessful()) {
                Log.d("SmartHealthFCMManager", "unsubscribe: topic[" + this.topicName + "] success.");
                Function0 successCallback = this.successCallback;
                if (successCallback != null) {
                    successCallback.invoke();
                }

            } else if (task.isCanceled()) {
                // As with subscribe, a canceled task with no exception reports the text "null".
                Exception e = task.getException();
                msg = String.valueOf(e != null ? e.getMessage() : null);
                Log.d("SmartHealthFCMManager", "unsubscribe: topic[" + this.topicName + "] failure. (" + msg + ')');
                Function1 failureCallback = this.failureCallback;
                if (failureCallback != null) {
                    failureCallback.invoke(msg);
                }
            }
        }
    }

    /**
     * Reports a failed unsubscribe through the log and failureCallback, in the same way as
     * SubscribeFailureListener.
     */
    public static final class UnsubscribeFailureListener implements OnFailureListener {
        public final String topicName;
        public final Function1 failureCallback;

        public UnsubscribeFailureListener(String topicName, Function1 failureCallback) {
            this.topicName = topicName;
            this.failureCallback = failureCallback;
        }

        @Override
        public final void onFailure(Exception exception) {
            if (exception == null) {
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            String msg = String.valueOf(exception.getMessage());
            Log.d("SmartHealthFCMManager", "unsubscribe: topic[" + this.topicName + "] failure. (" + msg + ')');
            Function1 failureCallback = this.failureCallback;
            if (failureCallback != null) {
                failureCallback.invoke(msg);
            }
        }
    }
}
