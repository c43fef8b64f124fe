/*
 * Displays a mixed challenge list in a RecyclerView, where each entry in items is drawn by a
 * holder chosen from the entry's runtime type. getItemViewType maps the item class to a number,
 * and onCreateViewHolder inflates a layout and holder for that number. onBindViewHolder then
 * switches on the holder class and casts the item at the same position back to the matching model.
 * The two callbacks are read at bind time and handed to the holders, so they should be set before
 * rows are bound. The adapter never calls a notify method itself, so code that changes items must
 * do so.
 */
package app.challenge.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.challenges.model.Challenge
import app.challenges.model.ChallengeTitle as ChallengeHeader
import app.challenges.model.TopChallengers
import app.challenges.viewholder.ChallengeAllViewHolder
import app.challenges.viewholder.ChallengeClickListener
import app.challenges.viewholder.ChallengeEventViewHolder
import app.challenges.viewholder.ChallengeJoinedViewHolder
import app.challenges.viewholder.ChallengeLoadingViewHolder
import app.challenge.model.ChallengeNoActive
import app.util2.emptyIfNullPhoto as convert
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import transform.circle.CropCircleWithBorderTransformation

import com.telrelix.tmt.CDGMyMove.R

class ChallengeAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Tells a holder where its row falls in the run of rows: position 1 is HEADER, the last
     * position is FOOTER and every other position is BODY.
     */
    enum class Section {
        HEADER, BODY, FOOTER;
    }

    /**
     * Receives the clicked top-challengers item's id as a string; a row keeps the value this had
     * when the row was bound.
     */
    var onItemClick: ((String) -> Unit)? = null

    /**
     * Receives the challenge and its adapter position when a join action in a challenge row fires.
     */
    var onJoinClick: ((Challenge, Int) -> Unit)? = null

    /**
     * Holds TopChallengers, ChallengeHeader, Challenge and ChallengeNoActive entries in display
     * order; the adapter reads this list directly each time and never copies it.
     */
    var items: ArrayList<Any> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder

        // The numbers match getItemViewType; type 4 and the fallback 0 both get the no-active
        // layout and holder.
        when (viewType) {
            1 -> {
                viewHolder = ChallengeLoadingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_top_challenger_weekly, parent, false))
            }
            2 -> {
                viewHolder = ChallengeJoinedViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_challenge_header, parent, false))
            }
            3 -> {
                viewHolder = ChallengeAllViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_challenge_data, parent, false))
            }
            else -> {
                viewHolder = ChallengeEventViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_challenge_no_active, parent, false))
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // The checks run in order, so an item that matches none of the four classes gets type 0.
        return when (items[position]) {
            is TopChallengers -> 1
            is ChallengeHeader -> 2
            is Challenge -> 3
            is ChallengeNoActive -> 4
            else -> 0
        }
    }

    override fun onBindViewHolder(holderParent: RecyclerView.ViewHolder, position: Int) {

        // Each branch casts items[position] to the model whose type produced this holder, so the
        // item and the holder must have been paired by getItemViewType.
        when (holderParent) {
            is ChallengeLoadingViewHolder -> {
                val holder = items[position]
                val challenge = holder as TopChallengers
                // Copied at bind time: a callback assigned later does not reach this row until the
                // row is bound again.
                val onItemClickListener = onItemClick
                holderParent.itemView.setOnClickListener(ChallengeClickListener(challenge.id.toString(), holderParent, challenge, onItemClickListener))

                // Needs at least three challengers: indexes 0, 1 and 2 fill the first, second and
                // third places, and a shorter list throws IndexOutOfBoundsException. Each photo
                // goes through convert, shows the default profile drawable while loading, and is
                // cropped to a circle with a border width of 5 in the blue color.
                Glide.with(holderParent.itemView).load(challenge.challengers[0].photo.convert())
                    .placeholder(ContextCompat.getDrawable(holderParent.itemView.context, R.drawable.ic_default_profile))
                    .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(5, holderParent.itemView.context.getColor(R.color.blue_3B4C82))))
                    .into(holderParent.itemView.findViewById<ImageView>(R.id.imvRankFirst))

                Glide.with(holderParent.itemView).load(challenge.challengers[1].photo.convert())
                    .placeholder(ContextCompat.getDrawable(holderParent.itemView.context, R.drawable.ic_default_profile))
                    .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(5, holderParent.itemView.context.getColor(R.color.blue_3B4C82))))
                    .into(holderParent.itemView.findViewById<ImageView>(R.id.imvRankSecond))

                Glide.with(holderParent.itemView).load(challenge.challengers[2].photo.convert())
                    .placeholder(ContextCompat.getDrawable(holderParent.itemView.context, R.drawable.ic_default_profile))
                    .apply(RequestOptions.bitmapTransform(CropCircleWithBorderTransformation(5, holderParent.itemView.context.getColor(R.color.blue_3B4C82))))
                    .into(holderParent.itemView.findViewById<ImageView>(R.id.imvRankThird))

                // scoreUnit and rankIcon are resource ids: scoreUnit is resolved to a string
                // through the context, and rankIcon is set directly as the image.
                holderParent.itemView.findViewById<TextView>(R.id.txvNameRankFirst).text = challenge.challengers[0].firstName
                holderParent.itemView.findViewById<TextView>(R.id.txvLastNameRankFirst).text = challenge.challengers[0].lastName
                holderParent.itemView.findViewById<TextView>(R.id.txvTotalDistanceFirst).text = challenge.challengers[0].score
                holderParent.itemView.findViewById<TextView>(R.id.txvUnitFirst).text = holderParent.itemView.context.getString(challenge.challengers[0].scoreUnit)
                holderParent.itemView.findViewById<TextView>(R.id.txvOrganizationRankFirst).text = challenge.challengers[0].groupCode
                holderParent.itemView.findViewById<ImageView>(R.id.imvRankFirstLabel).setImageResource(challenge.challengers[0].rankIcon)

                holderParent.itemView.findViewById<TextView>(R.id.txvNameRankSecond).text = challenge.challengers[1].firstName
                holderParent.itemView.findViewById<TextView>(R.id.txvLastNameRankSecond).text = challenge.challengers[1].lastName
                holderParent.itemView.findViewById<TextView>(R.id.txvTotalDistanceSecond).text = challenge.challengers[1].score
                holderParent.itemView.findViewById<TextView>(R.id.txvUnitSecond).text = holderParent.itemView.context.getString(challenge.challengers[1].scoreUnit)
                holderParent.itemView.findViewById<TextView>(R.id.txvOrganizationRankSecond).text = challenge.challengers[1].groupCode
                holderParent.itemView.findViewById<ImageView>(R.id.imvRankSecondLabel).setImageResource(challenge.challengers[1].rankIcon)

                holderParent.itemView.findViewById<TextView>(R.id.txvNameRankThird).text = challenge.challengers[2].firstName
                holderParent.itemView.findViewById<TextView>(R.id.txvLastNameRankThird).text = challenge.challengers[2].lastName
                holderParent.itemView.findViewById<TextView>(R.id.txvTotalDistanceThird).text = challenge.challengers[2].score
                holderParent.itemView.findViewById<TextView>(R.id.txvUnitThird).text = holderParent.itemView.context.getString(challenge.challengers[2].scoreUnit)
                holderParent.itemView.findViewById<TextView>(R.id.txvOrganizationRankThird).text = challenge.challengers[2].groupCode
                holderParent.itemView.findViewById<ImageView>(R.id.imvRankThirdLabel).setImageResource(challenge.challengers[2].rankIcon)

            }

            is ChallengeJoinedViewHolder -> {

                // Position 1 is checked before the last index, so with two items position 1 is
                // HEADER. With five items, 1 is HEADER, 4 is FOOTER, and 0, 2 and 3 are BODY.
                val section: Section
                section = when (position) {
                    1 -> {
                        Section.HEADER
                    }
                    itemCount - 1 -> {
                        Section.FOOTER
                    }
                    else -> {
                        Section.BODY
                    }
                }
                holderParent.bindChallengeJoined(section, items[position] as ChallengeHeader)
            }

            is ChallengeAllViewHolder -> {
                // Uses the same position rule as the header rows; the position is also passed on
                // so onJoinClick can report it.
                val section: Section
                section = when (position) {
                    1 -> {
                        Section.HEADER
                    }
                    itemCount - 1 -> {
                        Section.FOOTER
                    }
                    else -> {
                        Section.BODY
                    }
                }
                holderParent.bindChallenge(section, items[position] as Challenge, onJoinClick, position)

            }

            is ChallengeEventViewHolder -> {
                // Sets no view; the cast only checks the item's type and throws ClassCastException
                // for any other item.
                items[position] as ChallengeNoActive
            }
        }
    }
}
