package com.alnomex.shakebuglibrary.shakeBugModel;

/**
 * Reply to "endSession". Nothing of it is read: the envelope the backend sends
 * ({"success", "code", "msg"}) only has to parse as a JSON object.
 */
public class ShakeBugEndSessionResponse {
}
