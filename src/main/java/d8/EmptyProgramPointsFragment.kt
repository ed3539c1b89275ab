package d8

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belsanex.tmbmobile.R

/** The points screen's empty state: the user is not in the points programme. */
class EmptyProgramPointsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_empty_program_points, container, false)

    companion object {
        fun newInstance(): EmptyProgramPointsFragment = EmptyProgramPointsFragment()
    }
}
