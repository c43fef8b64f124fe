package app.challenges.ui.challengers;

import app.challenges.model.Challenger;
import app.challenges.model.TopChallengers;
import app.challenges.model.Team;

import q.r.c.q_2;

import w.r.c.i;

/**
 * Handles TopChallengers, Challenger and Team items. Items of different kinds always give false.
 */
public final class TeamDiffCallback extends q_2.d<Object> {

    @Override // q.r.c.q_2.d
    public boolean a(Object oldItem, Object newItem) {
        if (oldItem == null) {
            i.a("oldItem");
            throw null;
        }
        if (newItem == null) {
            i.a("newItem");
            throw null;
        }
        // Compares whole items of the same kind. The TopChallengers check comes first, then
        // Challenger, then Team.
        return oldItem instanceof TopChallengers
                && newItem instanceof TopChallengers
                ? i.a((TopChallengers) oldItem, (TopChallengers) newItem)
                : oldItem instanceof Challenger
                && newItem instanceof Challenger
                ? i.a((Challenger) oldItem, (Challenger) newItem)
                : oldItem instanceof Team
                        && newItem instanceof Team
                        ? i.a((Team) oldItem, (Team) newItem)
                        : false;
    }

    @Override // q.r.c.q_2.d
    public boolean b(Object oldItem, Object newItem) {
        if (oldItem == null) {
            i.a("oldItem");
            throw null;
        }
        if (newItem == null) {
            i.a("newItem");
            throw null;
        }
        // Compares only the id fields: id for TopChallengers and Team, challengerId for
        // Challenger.
        return oldItem instanceof TopChallengers
                && newItem instanceof TopChallengers
                ? i.a((Object) ((TopChallengers) oldItem).id, (Object) ((TopChallengers) newItem).id)
                : oldItem instanceof Challenger
                && newItem instanceof Challenger
                ? i.a((Object) ((Challenger) oldItem).challengerId, (Object) ((Challenger) newItem).challengerId)
                : oldItem instanceof Team
                        && newItem instanceof Team
                        ? i.a((Object) ((Team) oldItem).id, (Object) ((Team) newItem).id)
                        : false;
    }
}
