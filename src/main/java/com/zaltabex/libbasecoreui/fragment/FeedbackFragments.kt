/*
 * Ten subclasses inherit FeedbackFragment1 without overrides, so each has the same layout, blank
 * check and submit call. Only the class differs, which gives each style its own fragment type.
 */
package com.zaltabex.libbasecoreui.fragment

// Page styles 2..11 of FeedBackActivity: the same form as FeedbackFragment1.
class FeedbackFragment2 : FeedbackFragment1()
class FeedbackFragment3 : FeedbackFragment1()
class FeedbackFragment4 : FeedbackFragment1()
class FeedbackFragment5 : FeedbackFragment1()
class FeedbackFragment6 : FeedbackFragment1()
class FeedbackFragment7 : FeedbackFragment1()
class FeedbackFragment8 : FeedbackFragment1()
class FeedbackFragment9 : FeedbackFragment1()
class FeedbackFragment10 : FeedbackFragment1()
class FeedbackFragment11 : FeedbackFragment1()
