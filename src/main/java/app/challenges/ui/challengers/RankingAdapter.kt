/*
 * Binds a mixed ranking list in one RecyclerView, where the items are untyped and each row's
 * layout is chosen from the item's runtime class. getItemViewType maps a Team, a TopChallengers
 * entry and highlighted or plain Challengers to the four constants, onCreateViewHolder inflates a
 * layout per constant, and onBindViewHolder dispatches on the holder class and casts the item at
 * that position back. Team rows are filled by the top-level bindTeamRow, the top-three row is
 * filled inline, and challenger rows go to their holders' bind. The private View extensions name
 * the row views, each read calling findViewById again.
 */
package app.challenges.ui.challengers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.challenges.model.Challenger
import app.challenges.model.Team
import app.challenges.model.TopChallengers
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telrelix.tmt.CDGMyMove.R
import transform.circle.CropCircleWithBorderTransformation

/**
 * Each property is a getter, not a stored value: every use searches the row view anew. Being
 * private to this file, they serve the footer binding and bindTeamRow only.
 */
private val View.imvJoined get() = findViewById<ImageView>(R.id.imvJoined)
private val View.txvTeamLabel get() = findViewById<TextView>(R.id.txvTeamLabel)
private val View.txvDistanceProgress get() = findViewById<TextView>(R.id.txvDistanceProgress)
private val View.txvDistanceGoal get() = findViewById<TextView>(R.id.txvDistanceGoal)
private val View.txvMember get() = findViewById<TextView>(R.id.txvMember)
private val View.pbTeamChallenge get() = findViewById<ProgressBar>(R.id.pbTeamChallenge)
private val View.imvTeamIcon get() = findViewById<ImageView>(R.id.imvTeamIcon)
private val View.imv1stChallenger get() = findViewById<ImageView>(R.id.imv1stChallenger)
private val View.txv1stChallengerName get() = findViewById<TextView>(R.id.txv1stChallengerName)
private val View.txv1stChallengerLastName get() = findViewById<TextView>(R.id.txv1stChallengerLastName)
private val View.txv1stOrganize get() = findViewById<TextView>(R.id.txv1stOrganize)
private val View.txv1stDistance get() = findViewById<TextView>(R.id.txv1stDistance)
private val View.txv1stDistUnit get() = findViewById<TextView>(R.id.txv1stDistUnit)
private val View.imv1stRank get() = findViewById<ImageView>(R.id.imv1stRank)
private val View.imv2ndChallenger get() = findViewById<ImageView>(R.id.imv2ndChallenger)
private val View.txv2ndChallengerName get() = findViewById<TextView>(R.id.txv2ndChallengerName)
private val View.txv2ndChallengerLastName get() = findViewById<TextView>(R.id.txv2ndChallengerLastName)
private val View.txv2ndOrganize get() = findViewById<TextView>(R.id.txv2ndOrganize)
private val View.txv2ndDistance get() = findViewById<TextView>(R.id.txv2ndDistance)
private val View.txv2ndDistUnit get() = findViewById<TextView>(R.id.txv2ndDistUnit)
private val View.imv2ndRank get() = findViewById<ImageView>(R.id.imv2ndRank)
private val View.imv3rdChallenger get() = findViewById<ImageView>(R.id.imv3rdChallenger)
private val View.txv3rdChallengerName get() = findViewById<TextView>(R.id.txv3rdChallengerName)
private val View.txv3rdChallengerLastName get() = findViewById<TextView>(R.id.txv3rdChallengerLastName)
private val View.txv3rdOrganize get() = findViewById<TextView>(R.id.txv3rdOrganize)
private val View.txv3rdDistance get() = findViewById<TextView>(R.id.txv3rdDistance)
private val View.txv3rdDistUnit get() = findViewById<TextView>(R.id.txv3rdDistUnit)
private val View.imv3rdRank get() = findViewById<ImageView>(R.id.imv3rdRank)

/**
 * Row differences come from TeamDiffCallback; submitList replaces the list and ListAdapter derives
 * the row changes from it.
 */
class RankingAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(TeamDiffCallback()) {

    // viewType comes from getItemViewType; any value without its own branch, NORMAL_ITEM and the 0
    // for other classes alike, gets the plain challenger layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            DIFFERENT_ITEM -> EmptyViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_team_progress, parent, false)
            )

            FOOTER_ITEM -> FooterViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_top_challenger, parent, false)
            )

            VISIBLE_ITEM -> TeamViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_team_challenger_highlight, parent, false)
            )

            else -> ChallengerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_team_challenger, parent, false)
            )
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch is chosen by holder class, so each cast relies on the pairing set by
        // getItemViewType and onCreateViewHolder: Team with EmptyViewHolder, TopChallengers with
        // FooterViewHolder, Challenger with either challenger holder.
        when(holder) {
            is EmptyViewHolder -> bindTeamRow(holder.itemView, getItem(position) as Team)
            is FooterViewHolder -> {
                // Fills three fixed slots from challengers[0], [1] and [2], so the TopChallengers
                // item needs at least three entries; the slots follow list order.
                val item = getItem(position) as TopChallengers
                holder.itemView.apply {
                    // Inside apply, this and context are the row view, so the load, placeholder
                    // and border color come from it; the three slots repeat the same photo
                    // settings as the user panel in OverallRankFragment.
                    Glide.with(this).load(AppUtils.emptyIfNullPhoto("${item.challengers[0].photo}")).placeholder(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_default_profile
                        ))
                        .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(5,context.getColor(
                            R.color.violet_E5E3FC))))
                    .into(imv1stChallenger)
                    txv1stChallengerName.text = item.challengers[0].firstName
                    txv1stChallengerLastName.text = item.challengers[0].lastName
                    txv1stOrganize.text = "${item.challengers[0].groupCode}"
                    txv1stDistance.text = item.challengers[0].score
                    // scoreUnit and rankIcon are resource ids: a string id resolved here and a
                    // drawable id set on the rank image.
                    txv1stDistUnit.text = context.getString(item.challengers[0].scoreUnit)
                    imv1stRank.setImageResource(item.challengers[0].rankIcon)
                    Glide.with(this).load(AppUtils.emptyIfNullPhoto("${item.challengers[1].photo}")).placeholder(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_default_profile
                        ))
                        .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(5,context.getColor(
                            R.color.violet_E5E3FC
                        ))))
                    .into(imv2ndChallenger)
                    txv2ndChallengerName.text = item.challengers[1].firstName
                    txv2ndChallengerLastName.text = item.challengers[1].lastName
                    txv2ndOrganize.text = "${item.challengers[1].groupCode}"
                    txv2ndDistance.text = "${item.challengers[1].score}"
                    txv2ndDistUnit.text = context.getString(item.challengers[1].scoreUnit)
                    imv2ndRank.setImageResource(item.challengers[1].rankIcon)
                    Glide.with(this).load(AppUtils.emptyIfNullPhoto("${item.challengers[2].photo}")).placeholder(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_default_profile
                        ))
                        .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(5, context.getColor(
                            R.color.violet_E5E3FC
                        ))))
                    .into(imv3rdChallenger)
                    txv3rdChallengerName.text = item.challengers[2].firstName
                    txv3rdChallengerLastName.text = item.challengers[2].lastName
                    txv3rdOrganize.text = "${item.challengers[2].groupCode}"
                    txv3rdDistance.text = "${item.challengers[2].score}"
                    txv3rdDistUnit.text = context.getString(item.challengers[2].scoreUnit)
                    imv3rdRank.setImageResource(item.challengers[2].rankIcon)
                }
            }
            is TeamViewHolder -> {
                // Both challenger branches cast to Challenger and pass it to the holder's bind;
                // only the inflated layout differs.
                val item = getItem(position) as Challenger
                holder.bind(item)
            }
            is ChallengerViewHolder -> {
                val item = getItem(position) as Challenger
                holder.bind(item)
            }
        }
    }
    override fun getItemViewType(position: Int): Int {
        // Checks run in the order Team, TopChallengers, Challenger, and isHighlight splits
        // Challengers; e.g. [TopChallengers, Challenger(isHighlight = true),
        // Challenger(isHighlight = false)] gives types 2, 3 and 4.
        val current = getItem(position)
        return when{
            current is Team -> DIFFERENT_ITEM
            current is TopChallengers -> FOOTER_ITEM
            current is Challenger -> {
                if (current.isHighlight) {
                    VISIBLE_ITEM
                }else
                    NORMAL_ITEM
            }
            else -> 0
        }
    }
    companion object {
        /**
         * The values need only differ from each other and from 0, which getItemViewType returns
         * for items of other classes.
         */
        internal const val DIFFERENT_ITEM = 1
        internal const val FOOTER_ITEM = 2
        internal const val VISIBLE_ITEM = 3
        internal const val NORMAL_ITEM = 4
    }
}

// One team row: the joined mark, rank and name, score against the team goal, members and icon.
// The team list's rows bind through it too.
fun bindTeamRow(view: View, item: Team) {
    // Inside apply the extension properties are looked up on view, and context and resources are
    // the view's.
    view.apply {
        // isVisibleJoinedIcon is used directly as a View visibility constant, as
        // isVisibleGoalProgress is below.
        imvJoined.visibility = item.isVisibleJoinedIcon
        // e.g. teamRank 2 and teamName "Blue" give "2  |  Blue", with two spaces on each side of
        // the bar.
        txvTeamLabel.text = "${item.teamRank}" + "  |  " + item.teamName
        // Scores are text joined to their unit with one space; the unit fields are string resource
        // ids, e.g. "12.5" and a unit string "km" give "12.5 km".
        txvDistanceProgress.text = item.inProgressScore + " " + resources.getString(item.inProgressScoreUnit)
        // textColor is a color resource id, not a color value, so it goes through
        // ContextCompat.getColor.
        txvDistanceProgress.setTextColor(ContextCompat.getColor(context, item.textColor))
        txvDistanceGoal.text = item.goalProgressScore + " " + resources.getString(item.goalProgressScoreUnit)
        txvDistanceGoal.setVisibility(item.isVisibleGoalProgress)
        txvMember.text = resources.getString(R.string.members)+" (" + item.memberCount + ")"
        // max is set before progress because ProgressBar clamps progress to the current maximum;
        // e.g. max 100 then progress 40 fills 40 percent of the bar.
        pbTeamChallenge.max = item.maxProgress
        pbTeamChallenge.progress = item.progress
        // progressColor is a drawable resource id, so each team can get its own bar drawable.
        pbTeamChallenge.progressDrawable = context.getDrawable(item.progressColor)
        // Placeholder drawable shown until the team icon is loaded
        Glide.with(this).load(item.teamIcon).placeholder(
            ContextCompat.getDrawable(
                context,
                2131165466
            ))
            .into(imvTeamIcon)
    }
}
