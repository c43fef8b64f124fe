/*
 * Renders a mixed leaderboard list in a RecyclerView, where each submitted entry is an untyped
 * object whose runtime class picks the row layout. getItemViewType maps TopChallengers, Challenger
 * (split on isHighlight) and ChallengesConstants to integer types, and onCreateViewHolder inflates
 * one layout per type. onBindViewHolder then checks the holder class, casts the item at the same
 * position back, fills views by id and loads photos with Glide as circle-cropped bitmaps. Both
 * type lookup and binding read the list last handed to ListAdapter through submitList.
 */
package app.challenges.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.challenge.list.ChallengesConstants
import app.challenges.model.Challenger
import app.challenges.model.TopChallengers
import app.challenges.adapter.RankingItemClickListener as TeamItemClickListener
import app.challenges.adapter.RankingItemViewHolder as PlaceholderViewHolder
import app.challenges.ui.adapter.DateViewHolder as TopChallengerViewHolder
import app.ViewIds
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telrelix.tmt.CDGMyMove.R
import transform.circle.CropCircleWithBorderTransformation

/**
 * ListAdapter is typed on Any so one list can hold the header, plain rows, highlighted rows and
 * the empty state together. ItemDiffCallback decides item identity and content when a new list is
 * submitted, and the resulting diff drives the row updates.
 */
class ChallengeAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback()) {


    /**
     * Each branch inflates with attachToRoot false because RecyclerView attaches the row itself.
     * TYPE_CHALLENGERS (2) has no branch of its own, so it lands in else together with the 0
     * fallback and produces a GroupViewHolder on item_challenger.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            // The header row uses TopChallengerViewHolder, an import alias, with
            // item_top_challenger holding the three podium slots filled in onBindViewHolder.
            TYPE_TOP_CHALLENGERS -> TopChallengerViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_top_challenger,
                    parent,
                    false
                )
            )

            // Highlighted challengers get item_challenger_highlight. The holder class created here
            // is what later selects the highlight binding in onBindViewHolder.
            TYPE_PLACEHOLDER -> PlaceholderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_challenger_highlight,
                    parent,
                    false
                )
            )

            // This is the empty-state row. onBindViewHolder has no branch for TrendViewHolder, so
            // this layout is shown exactly as inflated.
            TYPE_NO_DATA -> TrendViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_no_data_rank,
                    parent,
                    false
                )
            )

            else -> GroupViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_challenger,
                    parent,
                    false
                )
            )
        }

    }

    /**
     * The type is chosen from the item's runtime class, checked in order. Example: a Challenger
     * with isHighlight false gives 2 and becomes a GroupViewHolder, while the same object with
     * isHighlight true gives 3 and a PlaceholderViewHolder. Any other class yields 0.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return when {

            item is TopChallengers -> {
                TYPE_TOP_CHALLENGERS
            }

            item is Challenger -> {
                if (item.isHighlight) {
                    TYPE_PLACEHOLDER
                } else {
                    TYPE_CHALLENGERS
                }
            }
            item is ChallengesConstants -> {
                TYPE_NO_DATA
            }
            else -> 0

        }
    }

    /**
     * This only delegates to the ListAdapter implementation and adds no behavior.
     */
    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
    }

    /**
     * holder.itemView.apply makes the row view the receiver, so findViewById searches only inside
     * that row, context is the row's context and Glide.with(this) is handed the view. The three
     * checks are separate ifs, and each casts getItem(position) to the class that getItemViewType
     * matched for that holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.apply {


            if (holder is TopChallengerViewHolder) {
                // The cast relies on getItemViewType mapping only TopChallengers to this holder
                // type.
                val challenger = getItem(position) as TopChallengers

                // challengers must hold at least three entries, because indexes 0, 1 and 2 are
                // read without a size check; a shorter list throws IndexOutOfBoundsException while
                // binding. scoreUnit is used as a string resource id resolved through
                // context.getString, and rankIcon as a drawable resource id.
                findViewById<TextView>(ViewIds.txv1stChallengerName).text =
                    challenger.challengers[0].firstName
                findViewById<TextView>(ViewIds.txv1stChallengerLastName).text =
                    challenger.challengers[0].lastName
                findViewById<TextView>(ViewIds.txv1stOrganize).text =
                    challenger.challengers[0].groupCode
                findViewById<TextView>(ViewIds.txv1stDistance).text =
                    challenger.challengers[0].score
                findViewById<TextView>(ViewIds.txv1stDistUnit).text =
                    context.getString(challenger.challengers[0].scoreUnit)
                findViewById<ImageView>(ViewIds.imv1stRank).setImageResource(challenger.challengers[0].rankIcon)


                findViewById<TextView>(ViewIds.txv2ndChallengerName).text =
                    challenger.challengers[1].firstName
                findViewById<TextView>(ViewIds.txv2ndChallengerLastName).text =
                    challenger.challengers[1].lastName
                findViewById<TextView>(ViewIds.txv2ndOrganize).text =
                    challenger.challengers[1].groupCode
                findViewById<TextView>(ViewIds.txv2ndDistance).text =
                    challenger.challengers[1].score
                findViewById<TextView>(ViewIds.txv2ndDistUnit).text =
                    context.getString(challenger.challengers[1].scoreUnit)
                findViewById<ImageView>(ViewIds.imv2ndRank).setImageResource(challenger.challengers[1].rankIcon)

                findViewById<TextView>(ViewIds.txv3rdChallengerName).text =
                    challenger.challengers[2].firstName
                findViewById<TextView>(ViewIds.txv3rdChallengerLastName).text =
                    challenger.challengers[2].lastName
                findViewById<TextView>(ViewIds.txv3rdOrganize).text =
                    challenger.challengers[2].groupCode
                findViewById<TextView>(ViewIds.txv3rdDistance).text =
                    challenger.challengers[2].score
                findViewById<TextView>(ViewIds.txv3rdDistUnit).text =
                    context.getString(challenger.challengers[2].scoreUnit)
                findViewById<ImageView>(ViewIds.imv3rdRank).setImageResource(challenger.challengers[2].rankIcon)

                // Each photo goes through AppUtils.emptyIfNullPhoto before loading, and
                // ic_default_profile is shown while the request is pending. Glide's into on an
                // ImageView replaces any earlier request for that view, so a recycled row does not
                // end up with the previous person's photo.
                Glide.with(this)
                    .load(AppUtils.emptyIfNullPhoto(challenger.challengers[0].photo))
                    .placeholder(R.drawable.ic_default_profile)
                    .apply(
                        RequestOptions.bitmapTransform(
                            CropCircleWithBorderTransformation(
                                5, context.getColor(
                                    R.color.violet_E5E3FC
                                )
                            )
                        )
                    )
                    .into(findViewById<ImageView>(ViewIds.imv1stChallenger))

                Glide.with(this)
                    .load(AppUtils.emptyIfNullPhoto(challenger.challengers[1].photo))
                    .placeholder(R.drawable.ic_default_profile)
                    .apply(
                        RequestOptions.bitmapTransform(
                            CropCircleWithBorderTransformation(
                                5, context.getColor(
                                    R.color.violet_E5E3FC
                                )
                            )
                        )
                    )
                    .into(findViewById<ImageView>(ViewIds.imv2ndChallenger))

                Glide.with(this)
                    .load(AppUtils.emptyIfNullPhoto(challenger.challengers[2].photo))
                    .placeholder(R.drawable.ic_default_profile)
                    .apply(
                        RequestOptions.bitmapTransform(
                            CropCircleWithBorderTransformation(
                                5, context.getColor(
                                    R.color.violet_E5E3FC
                                )
                            )
                        )
                    )
                    .into(findViewById<ImageView>(ViewIds.imv3rdChallenger))


            }
            // This branch binds plain rows. The item is cast to Challenger because type 2 is
            // produced only for Challenger items whose isHighlight is false.
            if (holder is GroupViewHolder) {
                val challenger = getItem(position) as Challenger

                Glide.with(this)
                    .load(AppUtils.emptyIfNullPhoto(challenger.photo))
                    .placeholder(R.drawable.ic_default_profile)
                    .apply(
                        RequestOptions.bitmapTransform(
                            CropCircleWithBorderTransformation(
                                5, context.getColor(
                                    R.color.violet_E5E3FC
                                )
                            )
                        )
                    )
                    .into(findViewById<ImageView>(ViewIds.imvChallenger))
                findViewById<TextView>(ViewIds.txvRankNo).text = challenger.rank
                // First and last name are joined into one text with a single space between them.
                findViewById<TextView>(ViewIds.txvChallengerName).text =
                    "${challenger.firstName} ${challenger.lastName}"
                findViewById<TextView>(ViewIds.txvDistance).text = challenger.score
                findViewById<TextView>(ViewIds.txvDistanceUnit).text =
                    context.getString(challenger.scoreUnit)
                findViewById<TextView>(ViewIds.txvGroup).text = challenger.groupNameFull

                // A new listener is set on every bind, replacing the one a previous item left on
                // this recycled view, so a click refers to the challenger currently bound.
                setOnClickListener(
                    ItemClickListener(
                    holder,
                    challenger,
                    null)
                )

            }

            if (holder is PlaceholderViewHolder) {
                // The view ids used below must also
                // exist in item_challenger_highlight, because they are looked up by the same names
                // as in the plain row.
                val challenger = getItem(position) as Challenger

                // Unlike the plain row, the photo goes into ViewIds.imvUser; the remaining ids are
                // the same as in the plain row.
                Glide.with(this)
                    .load(AppUtils.emptyIfNullPhoto(challenger.photo))
                    .placeholder(R.drawable.ic_default_profile)
                    .apply(
                        RequestOptions.bitmapTransform(
                            CropCircleWithBorderTransformation(
                                5, context.getColor(
                                    R.color.violet_E5E3FC
                                )
                            )
                        )
                    )
                    .into(findViewById<ImageView>(ViewIds.imvUser))
                findViewById<TextView>(ViewIds.txvRankNo).text = challenger.rank
                findViewById<TextView>(ViewIds.txvChallengerName).text =
                    "${challenger.firstName} ${challenger.lastName}"
                findViewById<TextView>(ViewIds.txvDistance).text = challenger.score
                findViewById<TextView>(ViewIds.txvDistanceUnit).text =
                    context.getString(challenger.scoreUnit)
                findViewById<TextView>(ViewIds.txvGroup).text = challenger.groupNameFull

                // The listener here is TeamItemClickListener, an alias for
                // RankingItemClickListener, rather than ItemClickListener, with the same
                // arguments.
                setOnClickListener(
                    TeamItemClickListener(
                        holder,
                        challenger,
                        null)
                )

            }
        }

    }

    /**
     * The values only need to differ from one another. 0 is left free as the fallback of
     * getItemViewType, which onCreateViewHolder treats the same as TYPE_CHALLENGERS.
     */
    companion object {
        // View types returned by getItemViewType
        private const val TYPE_TOP_CHALLENGERS = 1
        private const val TYPE_CHALLENGERS = 2
        private const val TYPE_PLACEHOLDER = 3
        private const val TYPE_NO_DATA = 4
    }

}
