/*
 * Empty view model type that both login screens bind through BaseActivity.
 */
package com.elravan.lib_base.login

import com.elravan.lib_base.base.BaseViewModel

class LoginViewModel : BaseViewModel()
