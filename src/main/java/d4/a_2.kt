package d4

import androidx.viewbinding.ViewBinding

typealias a_2 = ViewBinding
