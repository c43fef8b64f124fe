package app.ranking;

/*
 * Kind of a challenge: team-based or individual.
 * */
public enum ChallengeType {
    /**
     * Order matters: TeamPresenter.onOpenChallenge switches on the ordinal, with TEAM as 0.
     */
    TEAM,
    INDIVIDUAL,
}
