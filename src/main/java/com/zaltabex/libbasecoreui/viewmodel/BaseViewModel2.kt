/*
 * Empty ViewModel base that bounds the VM type of the page base classes.
 */
package com.zaltabex.libbasecoreui.viewmodel

import androidx.lifecycle.ViewModel

open class BaseViewModel2 : ViewModel()
