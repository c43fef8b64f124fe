/*
 * Feeds a RecyclerView leaderboard from one mixed list: a TopChallengers entry becomes a podium
 * row, and each Challenger becomes a plain or highlighted row. getItemViewType maps each item to a
 * number, onCreateViewHolder inflates a layout and holder for that number, and onBindViewHolder
 * fills the holder, so all three methods must agree on the numbers 1, 2 and 3. The list is typed
 * Any, so item classes are checked only at run time through is-checks and casts. Diffing on
 * submitList is left to RankDiffCallback.
 */
package app.challenges.ui.challengers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.challenges.model.Challenger
import app.challenges.model.TopChallengers
import app.ViewIds
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telrelix.tmt.CDGMyMove.R
import transform.circle.CropCircleWithBorderTransformation

/**
 * Items are held as Any so that podium and challenger entries can share one list; the list given
 * to submitList decides which rows appear and in what order.
 */
class ChallengersAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(RankDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

         // Types come from getItemViewType: 1 gives the podium layout, 2 the highlight layout, and
         // every other value, including 3 and the fallback 0, gets the plain challenger row.
         return when(viewType) {
            1 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_team_top_challenger, parent, false)
                 HeaderViewHolder(itemView)
            }
             2 -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_team_challenger_highlight, parent, false)
                TeamViewHolder(itemView)
            }
            else ->{
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_team_challenger, parent, false)
                ChallengerViewHolder(itemView)
            }
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Dispatches on the holder class rather than on the item; this works because
        // onCreateViewHolder already chose the holder from the item's view type.
        if (holder is HeaderViewHolder) {

            // The podium reads challengers at indexes 0, 1 and 2, so this TopChallengers entry
            // needs at least three challengers, or an IndexOutOfBoundsException is thrown.
            val item = getItem(position) as TopChallengers

            with(holder.itemView) {

                // Glide loads the photo asynchronously and shows the default profile drawable
                // until it arrives. It then crops the photo to a circle with a border of width 5,
                // in the violet colour resolved from this view's context. Glide.with(this) ties
                // the request to the item view.
                Glide
                    .with(this)
                    .load(item.challengers[0].photo)
                    .placeholder(R.drawable.ic_default_profile)
                    .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(
                            5, this.context.getColor(R.color.violet_E5E3FC)
                        )
                    )
                   )
                    .into(findViewById(ViewIds.imv1stChallenger))

                Glide
                    .with(this)
                    .load(item.challengers[0].teamIcon)
                    .placeholder(R.drawable.ic_group_default)
                    .into(findViewById(ViewIds.imvTeamIcon1st))


                // These are plain text fields; groupCode and score go through toString, so a score
                // of 1250 shows as 1250 with no number formatting.
                findViewById<TextView>(ViewIds.txv1stChallengerName)
                    .text = item.challengers[0].firstName
                findViewById<TextView>(ViewIds.txv1stChallengerLastName)
                    .text = item.challengers[0].lastName
                findViewById<TextView>(ViewIds.txv1stOrganize)
                    .text = item.challengers[0].groupCode.toString()
                findViewById<TextView>(ViewIds.txv1stDistance)
                    .text = item.challengers[0].score.toString()

                // scoreUnit is a string resource id, resolved here through the view's context.
                findViewById<TextView>(ViewIds.txv1stDistUnit)
                    .text = context.getString(item.challengers[0].scoreUnit)

                // rankIcon is a drawable resource id and is set directly rather than loaded
                // through Glide.
                findViewById<ImageView>(ViewIds.imv1stRank)
                    .setImageResource(item.challengers[0].rankIcon)

                // challenger 2nd. position
                Glide
                    .with(this)
                    .load(item.challengers[1].photo)
                    .placeholder(R.drawable.ic_default_profile)
                    .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(
                        5, this.context.getColor(R.color.violet_E5E3FC)
                    )
                    )
                    )
                    .into(findViewById(ViewIds.imv2ndChallenger))

                Glide
                    .with(this)
                    .load(item.challengers[1].teamIcon)
                    .placeholder(R.drawable.ic_group_default)
                    .into(findViewById(ViewIds.imvTeamIcon2nd))


                findViewById<TextView>(ViewIds.txv2ndChallengerName)
                    .text = item.challengers[1].firstName
                findViewById<TextView>(ViewIds.txv2ndChallengerLastName)
                    .text = item.challengers[1].lastName
                findViewById<TextView>(ViewIds.txv2ndOrganize)
                    .text = item.challengers[1].groupCode.toString()
                findViewById<TextView>(ViewIds.txv2ndDistance)
                    .text = item.challengers[1].score.toString()


                findViewById<TextView>(ViewIds.txv2ndDistUnit)
                    .text = context.getString(item.challengers[1].scoreUnit)

                findViewById<ImageView>(ViewIds.imv2ndRank)
                    .setImageResource(item.challengers[1].rankIcon)

                // challenger 3rd. position
                Glide
                    .with(this)
                    .load(item.challengers[2].photo)
                    .placeholder(R.drawable.ic_default_profile)
                    .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(
                        5, this.context.getColor(R.color.violet_E5E3FC)
                    )
                    )
                    )
                    .into(findViewById(ViewIds.imv3rdChallenger))

                Glide
                    .with(this)
                    .load(item.challengers[2].teamIcon)
                    .placeholder(R.drawable.ic_group_default)
                    .into(findViewById(ViewIds.imvTeamIcon3rd))


                findViewById<TextView>(ViewIds.txv3rdChallengerName)
                    .text = item.challengers[2].firstName
                findViewById<TextView>(ViewIds.txv3rdChallengerLastName)
                    .text = item.challengers[2].lastName
                findViewById<TextView>(ViewIds.txv3rdOrganize)
                    .text = item.challengers[2].groupCode.toString()
                findViewById<TextView>(ViewIds.txv3rdDistance)
                    .text = item.challengers[2].score.toString()

                findViewById<TextView>(ViewIds.txv3rdDistUnit)
                    .text = context.getString(item.challengers[2].scoreUnit)

                findViewById<ImageView>(ViewIds.imv3rdRank)
                    .setImageResource(item.challengers[2].rankIcon)

            }
        }else if(holder is TeamViewHolder){

            // Highlighted challengers use the same Challenger model as plain rows; only the layout
            // inflated for type 2 differs.
            holder.bind(getItem(position) as Challenger)

        }else if (holder is ChallengerViewHolder) {
            holder.bind(getItem(position) as Challenger)
        }
    }

    override fun getItemViewType(position: Int): Int {


        // Example: [TopChallengers, Challenger with isHighlight true, Challenger with isHighlight
        // false] yields types 1, 2 and 3. Any other class yields 0, which onCreateViewHolder
        // handles the same way as 3.
        return when(getItem(position)) {
            is TopChallengers -> 1
            is Challenger -> (if((getItem(position) as Challenger).isHighlight)
                2
            else
                3)
            else -> 0
        }
    }



}
