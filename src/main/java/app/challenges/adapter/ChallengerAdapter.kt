/*
 * Turns a mixed list into a challenge ranking. A TopChallengers entry becomes a podium header
 * showing the first three challengers, and each Challenger becomes one row, with highlighted ones
 * using a separate layout. ListAdapter diffs each submitted list with RankingDiffCallback.
 * getItemViewType picks a type for each item, onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder fills it by checking the holder class. These three steps must
 * agree, because binding casts the item according to the kind of holder, not the item. Profile
 * photos load through Glide with a default profile drawable as placeholder.
 */
package app.challenges.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telrelix.tmt.CDGMyMove.R
import app.challenges.model.Challenger
import app.challenges.model.TopChallengers
import app.util2.AppUtils
import transform.circle.CropCircleWithBorderTransformation

/**
 * The list is typed ListAdapter<Any> so header and row items can share one list, and each item's
 * class alone decides how its position is drawn.
 */
class ChallengerAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(RankingDiffCallback()) {


    /**
     * Example: the list [TopChallengers, Challenger(isHighlight=false),
     * Challenger(isHighlight=true)] yields types 1, 2 and 3. Any other item class gets the base
     * adapter's default type, 0.
     */
    override fun getItemViewType(position: Int): Int {

        val obj = getItem(position)
        return if (obj is TopChallengers) {
            TYPE_TOP_MAMBERS
        } else if (obj is Challenger) {
            if (obj.isHighlight) {
                TYPE_USER
            } else {
                TYPE_ITEM
            }
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 maps to HeaderViewHolder and type 3 to RankingItemViewHolder with the highlight
        // layout. Every other value, including 2, falls to the else branch with
        // RankingTopItemViewHolder and the plain row layout.
        return when (viewType) {
            TYPE_TOP_MAMBERS -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_top_challenger, parent, false)
                return HeaderViewHolder(
                    itemView
                )
            }
            TYPE_USER -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_challenger_highlight, parent, false)
                return RankingItemViewHolder(
                    itemView
                )
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_challenger, parent, false)
                return RankingTopItemViewHolder(
                    itemView
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by holder class. Each branch's cast holds only while onCreateViewHolder
        // keeps pairing holders with the item types chosen in getItemViewType.
        if (holder is HeaderViewHolder) {
            // The header reads challengers[0], [1] and [2] directly, so a TopChallengers with
            // fewer than three entries throws IndexOutOfBoundsException here.
            val type = getItem(position) as TopChallengers
            holder.itemView.apply {
                // Calling toString() on the photo means a null photo reaches
                // AppUtils.emptyIfNullPhoto as the text "null", not as null. The loaded image is
                // transformed by CropCircleWithBorderTransformation before it goes into the first
                // slot.
                Glide.with(this)
                    .load(AppUtils.emptyIfNullPhoto(type.challengers[0].photo.toString()))
                    .placeholder(R.drawable.ic_default_profile)
                    .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(5, context.getColor(R.color.violet_E5E3FC))))
                    .into(findViewById<ImageView>(R.id.imv1stChallenger))
                findViewById<TextView>(R.id.txv1stChallengerName).text = type.challengers[0].firstName
                findViewById<TextView>(R.id.txv1stChallengerLastName).text = type.challengers[0].lastName
                findViewById<TextView>(R.id.txv1stOrganize).text = type.challengers[0].groupCode.toString()
                findViewById<TextView>(R.id.txv1stDistance).text = type.challengers[0].score.toString()
                // scoreUnit and rankIcon are used as resource ids. They are resolved through
                // context.getString and setImageResource rather than shown as raw numbers.
                findViewById<TextView>(R.id.txv1stDistUnit).text = context.getString(type.challengers[0].scoreUnit)
                findViewById<ImageView>(R.id.imv1stRank).setImageResource(type.challengers[0].rankIcon)
                // The second and third slots repeat the first slot's steps with index 1 and 2 and
                // their own view ids.
                Glide.with(this)
                    .load(AppUtils.emptyIfNullPhoto(type.challengers[1].photo.toString()))
                    .placeholder(R.drawable.ic_default_profile)
                    .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(5, context.getColor(R.color.violet_E5E3FC))))
                    .into(findViewById<ImageView>(R.id.imv2ndChallenger))
                findViewById<TextView>(R.id.txv2ndChallengerName).text = type.challengers[1].firstName
                findViewById<TextView>(R.id.txv2ndChallengerLastName).text = type.challengers[1].lastName
                findViewById<TextView>(R.id.txv2ndOrganize).text = type.challengers[1].groupCode
                findViewById<TextView>(R.id.txv2ndDistance).text = type.challengers[1].score
                findViewById<TextView>(R.id.txv2ndDistUnit).text = context.getString(type.challengers[1].scoreUnit)
                findViewById<ImageView>(R.id.imv2ndRank).setImageResource(type.challengers[1].rankIcon)
                Glide.with(this)
                    .load(AppUtils.emptyIfNullPhoto(type.challengers[2].photo.toString()))
                    .placeholder(R.drawable.ic_default_profile)
                    .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(5, context.getColor(R.color.violet_E5E3FC))))
                    .into(findViewById<ImageView>(R.id.imv3rdChallenger))
                findViewById<TextView>(R.id.txv3rdChallengerName).text = type.challengers[2].firstName
                findViewById<TextView>(R.id.txv3rdChallengerLastName).text = type.challengers[2].lastName
                findViewById<TextView>(R.id.txv3rdOrganize).text = type.challengers[2].groupCode
                findViewById<TextView>(R.id.txv3rdDistance).text = type.challengers[2].score
                findViewById<TextView>(R.id.txv3rdDistUnit).text = context.getString(type.challengers[2].scoreUnit)
                findViewById<ImageView>(R.id.imv3rdRank).setImageResource(type.challengers[2].rankIcon)
                // One listener covers the whole header view. It receives the holder and the full
                // TopChallengers, with null as its third argument.
                setOnClickListener(HeaderClickListener(holder, type, null))
            }
        } else if (holder is RankingTopItemViewHolder) {
            // For plain rows, first and last name are joined with one space. The row shows
            // groupNameFull instead of the groupCode used in the header.
            val data = getItem(position) as Challenger
            holder.itemView.apply {
                Glide.with(this)
                    .load(AppUtils.emptyIfNullPhoto(data.photo.toString()))
                    .placeholder(R.drawable.ic_default_profile)
                    .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(5, context.getColor(R.color.violet_E5E3FC))))
                    .into(findViewById<ImageView>(R.id.imvChallenger))
                findViewById<TextView>(R.id.txvRankNo).text = data.rank
                findViewById<TextView>(R.id.txvChallengerName).text = "${data.firstName} ${data.lastName}"
                findViewById<TextView>(R.id.txvDistance).text = data.score
                findViewById<TextView>(R.id.txvDistanceUnit).text = context.getString(data.scoreUnit)
                findViewById<TextView>(R.id.txvGroup).text = data.groupNameFull
                setOnClickListener(RankingTopItemClickListener(holder, data, null))
            }
        } else if (holder is RankingItemViewHolder) {
            val user = getItem(position) as Challenger
            holder.itemView.apply {
                // The highlighted row passes photo directly, without toString(), and loads into
                // imvUser instead of imvChallenger. Its other fields are filled the same way as
                // the plain row.
                Glide.with(this)
                    .load(AppUtils.emptyIfNullPhoto(user.photo))
                    .placeholder(R.drawable.ic_default_profile)
                    .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(5, context.getColor(R.color.violet_E5E3FC))))
                    .into(findViewById<ImageView>(R.id.imvUser))
                findViewById<TextView>(R.id.txvRankNo).text = user.rank
                findViewById<TextView>(R.id.txvChallengerName).text = "${user.firstName} ${user.lastName}"
                findViewById<TextView>(R.id.txvDistance).text = user.score
                findViewById<TextView>(R.id.txvDistanceUnit).text = context.getString(user.scoreUnit)
                findViewById<TextView>(R.id.txvGroup).text = user.groupNameFull
                setOnClickListener(RankingItemClickListener(holder, user, null))
            }
        }
    }


    /**
     * The type values are distinct ints and only their equality matters. Values 1 and 3 are the
     * cases onCreateViewHolder tests explicitly.
     */
    companion object {

        private const val TYPE_TOP_MAMBERS = 1 //topmember
        private const val TYPE_USER = 3 //user
        private const val TYPE_ITEM = 2 //item
    }
}
