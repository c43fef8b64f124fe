package app.challenge.model;

/**
 * The row shown in the challenge list when the user has no challenge to take part in.
 */
public final class ChallengeNoActive {
}
