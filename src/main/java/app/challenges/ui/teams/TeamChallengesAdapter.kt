/*
 * Shows team challenge rankings in a RecyclerView: a TopTeam entry becomes a clickable podium row
 * of its three leading challengers, and each Team becomes a row whose section style depends on its
 * position. getItemViewType, onCreateViewHolder and onBindViewHolder agree on type 1 for the
 * podium and treat every other type as a team row. The click callbacks are public properties that
 * the host assigns. Their values are handed over during binding, so they should be set before the
 * list is submitted. The podium reuses HeaderViewHolder from the challengers package.
 */
package app.challenges.ui.teams

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.challenges.model.Team
import app.challenges.model.TopTeam
import app.challenges.ui.challengers.HeaderViewHolder
import app.challenges.ui.challengers.TeamDiffCallback as TeamChallengeDiffCallback
import app.ViewIds
import app.util2.emptyIfNullPhoto as emptyIfNull
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telrelix.tmt.CDGMyMove.R
import transform.circle.CropCircleWithBorderTransformation

/**
 * Diffing uses TeamDiffCallback from the challengers package, imported under a local alias.
 */
class TeamChallengesAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(TeamChallengeDiffCallback()) {

    /**
     * Passed to MemberClickListener for the podium container each time the podium is bound. A
     * value assigned later reaches only rows bound after that; null is passed through as it
     * stands.
     */
    var topTeamClickListener: ((TopTeam, Int) -> Unit)? = null
    /**
     * Passed into each team row's bind call, so the same bind-time rule applies: rows already on
     * screen keep the value they were bound with.
     */
    var teamClickListener: ((Team, Int) -> Unit)? = null


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Only type 1 gets the podium layout; types 2 and 0 both inflate the team challenge row.
        return if(viewType!=1){
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_team_challenge, parent, false)
            return TeamChallengeItemViewHolder(itemView)
        }else {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_top_team, parent, false)
            HeaderViewHolder(itemView)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is HeaderViewHolder) {
            // The podium reads challengers 0 to 2 from this TopTeam's topChallengers, so that list
            // needs at least three entries, or indexing throws.
            val item = getItem(position) as TopTeam

            with(holder.itemView) {

                // photo and teamIcon go through emptyIfNull before Glide loads them, which the
                // challengers adapter does not do. The circle crop, the border width 5 and the
                // placeholders match that adapter.
                Glide
                    .with(this)
                    .load(item.topChallengers.challengers[0].photo.emptyIfNull())
                    .placeholder(R.drawable.ic_default_profile)
                    .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(
                            5, this.context.getColor(R.color.violet_E5E3FC)
                        )
                       )
                     )
                    .into(findViewById(ViewIds.imv1stChallenger))

                Glide
                    .with(this)
                    .load(item.topChallengers.challengers[0].teamIcon.emptyIfNull())
                    .placeholder(R.drawable.ic_group_default)
                    .into(findViewById(ViewIds.imv1stTeamIcon))


                findViewById<TextView>(ViewIds.txv1stChallengerName)
                        .text = item.topChallengers.challengers[0].firstName
                findViewById<TextView>(ViewIds.txv1stChallengerLastName)
                    .text = item.topChallengers.challengers[0].lastName
                // score and groupCode are assigned to text directly, with no toString as in
                // ChallengersAdapter, so in this model they are already CharSequence values.
                findViewById<TextView>(ViewIds.txv1stDistance)
                    .text = item.topChallengers.challengers[0].score
                findViewById<TextView>(ViewIds.txv1stDistUnit)
                    .text = context.getString(item.topChallengers.challengers[0].scoreUnit)
                findViewById<TextView>(ViewIds.txv1stOrganize)
                    .text = item.topChallengers.challengers[0].groupCode

                findViewById<ImageView>(ViewIds.imv1stRank)
                        .setImageResource(item.topChallengers.challengers[0].rankIcon)

                Glide
                    .with(this)
                    .load(item.topChallengers.challengers[1].photo.emptyIfNull())
                    .placeholder(R.drawable.ic_default_profile)
                    .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(
                        5, this.context.getColor(R.color.violet_E5E3FC)
                    )
                    )
                    )
                    .into(findViewById(ViewIds.imv2ndChallenger))

                Glide
                    .with(this)
                    .load(item.topChallengers.challengers[1].teamIcon.emptyIfNull())
                    .placeholder(R.drawable.ic_group_default)
                    .into(findViewById(ViewIds.imv2ndTeamIcon))


                findViewById<TextView>(ViewIds.txv2ndChallengerName)
                    .text = item.topChallengers.challengers[1].firstName
                findViewById<TextView>(ViewIds.txv2ndChallengerLastName)
                    .text = item.topChallengers.challengers[1].lastName
                findViewById<TextView>(ViewIds.txv2ndDistance)
                    .text = item.topChallengers.challengers[1].score
                findViewById<TextView>(ViewIds.txv2ndDistUnit)
                    .text = context.getString(item.topChallengers.challengers[1].scoreUnit)
                findViewById<TextView>(ViewIds.txv2ndOrganize)
                    .text = item.topChallengers.challengers[1].groupCode

                findViewById<ImageView>(ViewIds.imv2ndRank)
                    .setImageResource(item.topChallengers.challengers[1].rankIcon)

                Glide
                    .with(this)
                    .load(item.topChallengers.challengers[2].photo.emptyIfNull())
                    .placeholder(R.drawable.ic_default_profile)
                    .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(
                        5, this.context.getColor(R.color.violet_E5E3FC)
                    )
                    )
                    )
                    .into(findViewById(ViewIds.imv3rdChallenger))

                Glide
                    .with(this)
                    .load(item.topChallengers.challengers[2].teamIcon.emptyIfNull())
                    .placeholder(R.drawable.ic_group_default)
                    .into(findViewById(ViewIds.imv3rdTeamIcon))


                findViewById<TextView>(ViewIds.txv3rdChallengerName)
                    .text = item.topChallengers.challengers[2].firstName
                findViewById<TextView>(ViewIds.txv3rdChallengerLastName)
                    .text = item.topChallengers.challengers[2].lastName
                findViewById<TextView>(ViewIds.txv3rdDistance)
                    .text = item.topChallengers.challengers[2].score
                findViewById<TextView>(ViewIds.txv3rdDistUnit)
                    .text = context.getString(item.topChallengers.challengers[2].scoreUnit)
                findViewById<TextView>(ViewIds.txv3rdOrganize)
                    .text = item.topChallengers.challengers[2].groupCode

                findViewById<ImageView>(ViewIds.imv3rdRank)
                    .setImageResource(item.topChallengers.challengers[2].rankIcon)

                // The whole podium container gets one click listener, built from the holder, the
                // item and the topTeamClickListener value current at bind time.
                findViewById<ConstraintLayout>(ViewIds.linTopTeam)
                    .setOnClickListener (
                        MemberClickListener(
                            holder, item, topTeamClickListener
                         )
                      )

            }
        }else if (holder is TeamChallengeItemViewHolder) {
            // The section is chosen by adapter position, with position 0 holding the TopTeam
            // podium. Example: with [TopTeam, A, B, C], itemCount is 4, so A at 1 is HEADER, B at
            // 2 is BODY and C at 3 is FOOTER. With [TopTeam, A], the position 1 check wins, so A
            // is HEADER and never FOOTER.
            if(position == 1) {
                holder.bind(SectionType.HEADER, getItem(position) as Team, teamClickListener)
            }else if(position == itemCount-1) {
                holder.bind(SectionType.FOOTER, getItem(position) as Team, teamClickListener)
            }else
                holder.bind(SectionType.BODY, getItem(position) as Team, teamClickListener)

        }
    }

    /**
     * Types 1 and 2 match the two holders built in onCreateViewHolder; 0 is the fallback for any
     * other class.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is TopTeam -> 1
            is Team -> 2
            else -> 0
        }

    }

    /**
     * Passed to TeamChallengeItemViewHolder.bind to say where a team row sits: at position 1, at
     * the last position of the list, or anywhere in between.
     */
    enum class SectionType {
        HEADER, BODY, FOOTER
    }

}
