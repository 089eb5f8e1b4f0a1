// Stand-in for Play Core's com.google.android.play.core.review.ReviewInfo: the token of one granted review flow.
package com.google.android.play.core.review;

public abstract class ReviewInfo {
}
