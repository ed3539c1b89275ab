/*
 * Holds a caller-supplied list of fragment instances and gives them to ViewPager2 by position;
 * each setItems call replaces the whole list and redraws every page.
 */
package adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of a tabbed screen (a ViewPager2), one fragment each, in the order given to setItems.
 */
class TabsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private val items = mutableListOf<Fragment>()

    fun setItems(fragments: List<Fragment>) {
        items.clear()
        items.addAll(fragments)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = items[position]

    /**
     * Each id comes from the fragment instance's hashCode, not its position, so after setItems
     * containsItem can tell the adapter which saved pages still exist and which to drop.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = items.any { it.hashCode().toLong() == itemId }
}
