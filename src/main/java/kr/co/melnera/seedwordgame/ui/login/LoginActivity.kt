/*
 * Sends non-blank id and password from two text fields to the view model, or shows a toast when
 * either is blank. It then observes two streams from the view model. Login results only produce
 * toasts. Profile results decide navigation: success opens the home screen and closes this one.
 * Leaving this screen therefore waits on the profile step that the view model starts after a
 * successful login, not on the login result itself.
 */
package kr.co.melnera.seedwordgame.ui.login

import android.content.Intent
import android.widget.Toast
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.co.melnera.core.base.BaseActivity
import kr.co.melnera.core.network.NetworkResult
import kr.co.melnera.seedwordgame.R
import kr.co.melnera.seedwordgame.databinding.ActivityLoginBinding
import kr.co.melnera.seedwordgame.ui.home.HomeActivity

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    private val viewModel: LoginViewModel by viewModels()

    override fun inflateBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    override fun initView() {
        binding.btnLogin.setOnClickListener {
            val id = binding.etId.text.toString()
            val pw = binding.etPw.text.toString()

            // isNotBlank rejects whitespace-only input such as "   ", but non-blank values are
            // passed on untrimmed, so " abc " reaches login with its spaces.
            if (id.isNotBlank() && pw.isNotBlank()) {
                viewModel.login(id, pw)
            } else {
                Toast.makeText(this, getString(R.string.login_error_empty_fields), Toast.LENGTH_SHORT).show()
            }
        }

        // Observers are registered after the click listener. They are bound to this activity's
        // lifecycle, so they stop delivering once it is destroyed.
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.loginResult.observe(this) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    // 로그인 성공 -> 프로필 정보 요청
                    Toast.makeText(this, getString(R.string.login_success), Toast.LENGTH_SHORT).show()
                }
                is NetworkResult.Error -> {
                    // The server-supplied message is formatted into the failure string resource.
                    Toast.makeText(this, getString(R.string.login_failed, result.message), Toast.LENGTH_SHORT).show()
                }
                is NetworkResult.Exception -> {
                    Toast.makeText(this, getString(R.string.login_error_occurred, result.e.message), Toast.LENGTH_SHORT).show()
                }
                is NetworkResult.Loading -> {
                }
            }
        }

        // Only Success and Error are handled here; the view model posts nothing else to this
        // stream.
        viewModel.userProfile.observe(this) { result ->
            when (result) {
                is NetworkResult.Success -> {
                    val user = result.data
                    Toast.makeText(this, getString(R.string.login_welcome_message, user.nickname), Toast.LENGTH_SHORT).show()
                    
                    // 메인 홈 화면으로 이동
                    startActivity(Intent(this, HomeActivity::class.java))
                    // Finishing removes the login screen from the back stack, so Back from home
                    // does not return here.
                    finish()
                }
                is NetworkResult.Error -> {
                    // The view model posts this Error when either the profile or the progress
                    // request fails, so both cases show this message.
                    Toast.makeText(this, getString(R.string.login_error_profile_failed), Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }
}
