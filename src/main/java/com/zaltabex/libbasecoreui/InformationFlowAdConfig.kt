package com.zaltabex.libbasecoreui

object InformationFlowAdConfig {
    /** Rows of data between two feed ads. */
    var adDisplayInterval = 2
}
