/*
 * Binds one team row of the team ranking list. bind chooses the background from the section, fills
 * the row through RankingAdapterKt.bindTeamRow, and sets a click listener that reports the team
 * and its current position.
 */
package app.challenges.ui.teams;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.telrelix.tmt.CDGMyMove.R;

import app.challenges.model.Team;
import app.challenges.ui.challengers.RankingAdapterKt;
import kotlin.jvm.functions.Function2;

/**
 * One team row: rank and name, score against the team goal, members, and the mark on the user's
 * own team. The section picks the row's background.
 */
public final class TeamChallengeItemViewHolder extends RecyclerView.ViewHolder {

    public TeamChallengeItemViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(TeamChallengesAdapter.SectionType section, Team item, Function2 onClick) {
        View view = itemView;
        // HEADER and FOOTER get their own drawables. Every other section gets a plain white
        // background.
        switch (section) {
            case HEADER:
                view.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.bg_item_challenges_all_event_header));
                break;
            case FOOTER:
                view.setBackground(AppCompatResources.getDrawable(view.getContext(), R.drawable.bg_item_challenges_all_event_footer));
                break;
            default:
                view.setBackground(new ColorDrawable(ContextCompat.getColor(view.getContext(), R.color.color_white)));
        }
        RankingAdapterKt.bindTeamRow(view, item);
        // The listener is replaced on every bind. The position is read at click time rather than
        // bind time, so a row that has moved since binding reports its new place. A position of -1
        // means the row is unbound, and the click is dropped.
        view.setOnClickListener(v -> {
            if (onClick != null && getAdapterPosition() != -1) {
                onClick.invoke(item, getAdapterPosition());
            }
        });
    }
}
