package app.challenges.ui.teams;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telrelix.tmt.CDGMyMove.R;

import app.challenges.model.Team;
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
        view.findViewById(R.id.imvJoined).setVisibility(item.isVisibleJoinedIcon);
        ((TextView) view.findViewById(R.id.txvTeamLabel)).setText(item.teamRank + "  |  " + item.teamName);
        TextView progress = view.findViewById(R.id.txvDistanceProgress);
        progress.setText(item.inProgressScore + " " + view.getResources().getString(item.inProgressScoreUnit));
        progress.setTextColor(ContextCompat.getColor(view.getContext(), item.textColor));
        TextView goal = view.findViewById(R.id.txvDistanceGoal);
        goal.setText(item.goalProgressScore + " " + view.getResources().getString(item.goalProgressScoreUnit));
        goal.setVisibility(item.isVisibleGoalProgress);
        ((TextView) view.findViewById(R.id.txvMember)).setText(view.getResources().getString(R.string.members) + " (" + item.memberCount + ")");
        ProgressBar bar = view.findViewById(R.id.pbTeamChallenge);
        bar.setMax(item.maxProgress);
        bar.setProgress(item.progress);
        bar.setProgressDrawable(ContextCompat.getDrawable(view.getContext(), item.progressColor));
        Glide.with(view).load(item.teamIcon).placeholder(R.drawable.ic_group_default)
                .into((ImageView) view.findViewById(R.id.imvTeamIcon));
        view.setOnClickListener(v -> {
            if (onClick != null && getAdapterPosition() != -1) {
                onClick.invoke(item, getAdapterPosition());
            }
        });
    }
}
