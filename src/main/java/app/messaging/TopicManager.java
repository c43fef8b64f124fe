package app.messaging;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import e.h.a.b.j.c;
import e.h.a.b.j.c0;
import e.h.a.b.j.d;
import e.h.a.b.j.g;
import e.h.a.b.j.i;
import e.h.b.o.w_2;

import w.l;
import w.r.b.b;

/**
 * Maps an app language to a messaging topic and subscribes or unsubscribes this device. Results
 * are logged under "SmartHealthFCMManager" and passed to optional callbacks.
 */
public final class TopicManager {
    public static final TopicManager instance = new TopicManager();

    /**
     * Subscribes to the topic for lang, so unknown languages subscribe to the English topic.
     * Either callback may be null; the outcome is then only logged.
     */
    public final void subscribeToTopic(String lang, b<? super String, l> failureCallback, w.r.b.a<l> successCallback) {
        String topicName = getTopicName(lang);
        w_2 topicClient = FirebaseMessaging.a().c;
        // A missing topic client ends in a NullPointerException before any request is queued.
        if (topicClient == null) {
            throw null;
        }
        // The path is never null after String.valueOf. If it is empty, the request string is just
        // the two-character prefix.
        String topicPath = String.valueOf(w_2.a(topicName, "subscribeToTopic"));
        // Subscribe requests are queued with an "S!" prefix.
        g<Void> task = topicClient.a(topicPath.length() != 0 ? "S!".concat(topicPath) : new String("S!"));
        topicClient.a();
        SubscribeSuccessListener<Void> successListener =
                new SubscribeSuccessListener<>(topicName, successCallback, failureCallback);
        c0 taskImpl = (c0) task;
        if (taskImpl == null) {
            throw null;
        }
        // Both listeners go on the same task with the same executor i.a. The completion listener
        // handles success, and the failure listener reports the exception's message.
        taskImpl.a(i.a, successListener);
        SubscribeFailureListener failureListener = new SubscribeFailureListener(topicName, failureCallback);
        taskImpl.a(i.a, failureListener);
    }

    /**
     * Any value other than "th", including null and "", falls back to "MyMoveChallengeEn".
     * Example: "fr" gives "MyMoveChallengeEn".
     */
    public final String getTopicName(String lang) {
        String topic = "MyMoveChallengeEn";
        if (lang != null) {
            // The hashCode cases only preselect a branch. The equals check inside each case
            // decides, so a colliding string keeps the default.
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
     * Mirrors subscribeToTopic with the "U!" prefix. Keep getTopicName shared so both calls target
     * the same topic.
     */
    public final void unsubscribeFromTopic(String lang, b<? super String, l> failureCallback, w.r.b.a<l> successCallback) {
        String topicName = getTopicName(lang);
        w_2 topicClient = FirebaseMessaging.a().c;
        if (topicClient == null) {
            throw null;
        }
        String topicPath = String.valueOf(w_2.a(topicName, "unsubscribeFromTopic"));
        // Unsubscribe requests are queued with a "U!" prefix.
        g<Void> task = topicClient.a(topicPath.length() != 0 ? "U!".concat(topicPath) : new String("U!"));
        topicClient.a();
        UnsubscribeSuccessListener<Void> successListener =
                new UnsubscribeSuccessListener<>(topicName, successCallback, failureCallback);
        c0 taskImpl = (c0) task;
        if (taskImpl == null) {
            throw null;
        }
        taskImpl.a(i.a, successListener);
        UnsubscribeFailureListener failureListener = new UnsubscribeFailureListener(topicName, failureCallback);
        taskImpl.a(i.a, failureListener);
    }

    /**
     * Completion listener for a subscribe task. It calls successCallback when task.d() is true,
     * otherwise failureCallback with the exception message.
     */
    public static final class SubscribeSuccessListener<TResult> implements c<Void> {
        public final String topicName;
        public final w.r.b.a successCallback;
        public final b failureCallback;

        public SubscribeSuccessListener(String topicName, w.r.b.a successCallback, b failureCallback) {
            this.topicName = topicName;
            this.successCallback = successCallback;
            this.failureCallback = failureCallback;
        }

        @Override
        public final void a(g<Void> task) {
            String msg;
            // A null task ends in a throw, so neither callback runs.
            if (task == null) {
                w.r.c.i.a((String) "task");
                throw null;
            }
            if (task.d()) {
                Log.d("SmartHealthFCMManager", "subscribe: topic[" + this.topicName + "] success.");
                w.r.b.a successCallback = this.successCallback;
                if (successCallback != null) {
                    successCallback.invoke();
                }

            } else {
                // With no exception on the task, String.valueOf turns the missing message into the
                // text "null", and the callback receives that.
                Exception e = task.a();
                msg = String.valueOf(e != null ? e.getMessage() : null);
                Log.d("SmartHealthFCMManager", "subscribe: topic[" + this.topicName + "] failure. (" + msg + ')');
                b failureCallback = this.failureCallback;
                if (failureCallback != null) {
                    failureCallback.b(msg);
                }
            }
        }
    }

    /**
     * Failure listener for a subscribe task. It passes the exception message, or "null" when there
     * is none, to failureCallback.
     */
    public static final class SubscribeFailureListener implements d {
        public final String topicName;
        public final b failureCallback;

        public SubscribeFailureListener(String topicName, b failureCallback) {
            this.topicName = topicName;
            this.failureCallback = failureCallback;
        }

        @Override
        public final void a(Exception exception) {
            if (exception == null) {
                w.r.c.i.a("it");
                throw null;
            }
            String msg = String.valueOf(exception.getMessage());
            Log.d("SmartHealthFCMManager", "subscribe: topic[" + this.topicName + "] failure. (" + msg + ')');
            b failureCallback = this.failureCallback;
            if (failureCallback != null) {
                failureCallback.b(msg);
            }
        }
    }

    /**
     * Same contract as SubscribeSuccessListener, but the log says "unsubscribe".
     */
    public static final class UnsubscribeSuccessListener<TResult> implements c<Void> {
        public final String topicName;
        public final w.r.b.a successCallback;
        public final b failureCallback;

        public UnsubscribeSuccessListener(String topicName, w.r.b.a successCallback, b failureCallback) {
            this.topicName = topicName;
            this.successCallback = successCallback;
            this.failureCallback = failureCallback;
        }

        @Override
        public final void a(g<Void> task) {
            String msg;
            if (task == null) {
                w.r.c.i.a((String) "task");
                throw null;
            } else if (task.d()) {
                Log.d("SmartHealthFCMManager", "unsubscribe: topic[" + this.topicName + "] success.");
                w.r.b.a successCallback = this.successCallback;
                if (successCallback != null) {
                    successCallback.invoke();
                }

            } else {
                Exception e = task.a();
                msg = String.valueOf(e != null ? e.getMessage() : null);
                Log.d("SmartHealthFCMManager", "unsubscribe: topic[" + this.topicName + "] failure. (" + msg + ')');
                b failureCallback = this.failureCallback;
                if (failureCallback != null) {
                    failureCallback.b(msg);
                }
            }
        }
    }

    /**
     * Same contract as SubscribeFailureListener, but the log says "unsubscribe".
     */
    public static final class UnsubscribeFailureListener implements d {
        public final String topicName;
        public final b failureCallback;

        public UnsubscribeFailureListener(String topicName, b failureCallback) {
            this.topicName = topicName;
            this.failureCallback = failureCallback;
        }

        @Override
        public final void a(Exception exception) {
            if (exception == null) {
                w.r.c.i.a("it");
                throw null;
            }
            String msg = String.valueOf(exception.getMessage());
            Log.d("SmartHealthFCMManager", "unsubscribe: topic[" + this.topicName + "] failure. (" + msg + ')');
            b failureCallback = this.failureCallback;
            if (failureCallback != null) {
                failureCallback.b(msg);
            }
        }
    }
}
