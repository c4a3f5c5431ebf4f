/*
 * Hosts the match screen. start launches it with a plain intent that carries no extras, and
 * onCreate only inflates the MatchFragment binding and sets it as the content view.
 */
package com.jalvino.app.ui.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvino.app.base.NamiuActivity
import app.databinding.MatchFragmentBinding

class NamiuMatchFragmentActivity : NamiuActivity() {
    private lateinit var binding: MatchFragmentBinding

    companion object{
        fun start(context: Context){
            val intent = Intent(context, NamiuMatchFragmentActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MatchFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }
}
