package d8

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belsanex.tmbmobile.R

/** The points screen's main state: the user is in the points programme. */
class MainProgramPointsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_main_program_points, container, false)

    companion object {
        fun newInstance(): MainProgramPointsFragment = MainProgramPointsFragment()
    }
}
