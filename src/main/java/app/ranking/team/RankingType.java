/*
 * Selects what loadRanking shows: all members, or one team.
 */
package app.ranking.team;

public enum RankingType {
    OVERALL_TEAM,
    INDIVIDUAL_TEAM
}
