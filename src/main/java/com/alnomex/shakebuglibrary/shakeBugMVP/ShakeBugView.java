/*
 * Callbacks a screen implements to receive ShakeBugPresenter results: parsed replies for key
 * matching, issue submission, session start and end, and events. The presenter calls onFailure
 * only when a multipart issue request times out with no response.
 */
package com.alnomex.shakebuglibrary.shakeBugMVP;

import com.android.volley.VolleyError;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugAddIssueResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugEndSessionResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugEventResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugMatchKeyResponse;
import com.alnomex.shakebuglibrary.shakeBugModel.ShakeBugStartSessionResponse;

public interface ShakeBugView {
    void onFailure(VolleyError error);

    void shakeBugInitializeResponse(ShakeBugMatchKeyResponse response);

    void addIssueResponse(ShakeBugAddIssueResponse response, String bugTypes);

    void startSessionAppResponse(ShakeBugStartSessionResponse response);

    void eventResponse(ShakeBugEventResponse response);

    void endSessionAppResponse(ShakeBugEndSessionResponse response);
}
