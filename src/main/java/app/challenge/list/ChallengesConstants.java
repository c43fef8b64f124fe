/*
 * Declares a final class with no members, fields or methods.
 */
package app.challenge.list;

public final class ChallengesConstants {}
