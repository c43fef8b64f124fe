/*
 * Shows news items in a RecyclerView and filters them by a search string. Item count and binding
 * read filteredNews, which the Filter replaces with either allNews itself or a new list of
 * matching items before refreshing every row. Each row is bound with its place in the list (first,
 * last or other), the click callback, its index and the current searchQuery.
 */
package app.inbox.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.inbox.holder.NewsViewHolder
import app.news.model.News
import com.telrelix.tmt.CDGMyMove.R

class NewsAdapter :
    ListAdapter<Any, RecyclerView.ViewHolder>(NewsDiffCallback()), Filterable {
    var allNews: ArrayList<News> = ArrayList<News>()
    /**
     * Starts as the same list object as allNews, so reassigning allNews alone does not change what
     * is shown until the filter runs again.
     */
    var filteredNews: ArrayList<News> = allNews
    var searchQuery: String? = null
    var onItemClick: ((News, Int) -> Unit)? = null

    enum class Position {
        TOP, MIDDLE, BOTTOM
    }

    override fun onCreateViewHolder(parent: ViewGroup, vt: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_inbox, parent, false)
        return NewsViewHolder(v)
    }

    override fun getItemCount(): Int = filteredNews.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NewsViewHolder -> {
                // Branches are tried in order, so a single item at position 0 is bound as TOP,
                // never BOTTOM; with 3 items, 0 is TOP, 2 is BOTTOM and 1 is MIDDLE.
                when (position) {
                    0 -> {
                        holder.bind(
                            Position.TOP,
                            filteredNews[position],
                            onItemClick,
                            position,
                            searchQuery
                        )
                    }

                    itemCount - 1 -> {
                        holder.bind(
                            Position.BOTTOM,
                            filteredNews[position],
                            onItemClick,
                            position,
                            searchQuery
                        )
                    }

                    else -> {
                        holder.bind(
                            Position.MIDDLE,
                            filteredNews[position],
                            onItemClick,
                            position,
                            searchQuery
                        )
                    }
                }
            }
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val charString = constraint.toString()
            val result = if (charString.isEmpty()) {
                allNews
            } else {
                val filteredList = ArrayList<News>()
                // Keeps items whose English or Thai title or detail contains the query, ignoring
                // case, in allNews order.
                for (news in allNews) {
                    if (news.titleEn.contains(charString, true) ||
                        news.titleTh.contains(charString, true) ||
                        news.detailEn.contains(charString, true) ||
                        news.detailTh.contains(charString, true)
                    ) {
                        filteredList.add(news)
                    }
                }
                filteredList
            }

            return FilterResults().also { it.values = result }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Replaces the shown list wholesale and redraws every row, since no per-item change
            // notifications are sent.
            filteredNews = results?.values as ArrayList<News>
            notifyDataSetChanged()
        }
    }

}
