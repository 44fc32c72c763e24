package o;

import android.content.Context;

import com.brilerel.app.models.Leave;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import core.LoginDetailsStore;

/**
 * The leave screens' calls to the server (o.LeaveServer): a page of a tab's leaves, a save and a
 * delete; and which leaves may be deleted.
 */
final class LeaveHelper {
    static final int PAGE_SIZE = 20;

    private LeaveHelper() {
    }

    /** Only a leave that has not started yet may be deleted. */
    static boolean canDelete(Leave leave) {
        return LeaveEditHelper.isBeforeStart(leave);
    }

    /** The server's answer; it contains "Success" when the leave is gone. */
    static String deleteLeave(Leave leave, Context context) {
        return LeaveServer.deleteLeave(context, leave.getLeaveId());
    }

    /**
     * Page (from 1) of a tab's leaves: the signed-in user's own at position 1; at position 0 the
     * picked user's, or every user's while none is picked (userId empty).
     */
    static List<Leave> getLeaves(Context context, int position, String userId, int page) {
        String user = position == 1 ? LoginDetailsStore.getInstance().getUserId() : userId;
        LeaveResponse response = new Gson().fromJson(LeaveServer.getLeaves(context, user, page, PAGE_SIZE), LeaveResponse.class);
        return response == null || response.getLeaves() == null ? new ArrayList<>() : response.getLeaves();
    }

    /** The server's answer to a new or changed leave; it contains "Success" when saved. */
    static String saveLeave(Context context, AzureActiveDirectoryAuthorizationErrorResponse request) {
        return LeaveServer.saveLeave(context, new Gson().toJson(request));
    }
}
