package app.dalbevan.wus

import com.belsanex.tmbmobile.model.dalbevan.DalbeVanWusUser
import com.google.gson.Gson
import org.junit.Assert.assertNull
import org.junit.Test

/** The WUS screen's state keeps the latest life limit of the user's supports (WusViewModel sets the user). */
class WusSupportStateTest {

    @Test
    fun aUserWhoseSupportsListHoldsOnlyEmptyEntriesHasNoLifeLimit() {
        val state = WusSupportState()
        state.setWusUser(Gson().fromJson("""{"susList": [null]}""", DalbeVanWusUser::class.java))
        assertNull(state.maxLifeLimit)
    }
}
