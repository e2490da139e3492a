package unnamed

import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import java.util.UUID

/** The work manager as the update manager watches a download's work. */
interface WorkManagerHandle {
    fun getWorkInfoByIdLiveData(id: UUID): LiveData<WorkInfo>
}
