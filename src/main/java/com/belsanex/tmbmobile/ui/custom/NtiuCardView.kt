/*
 * Renders a two-sided card whose front and back faces flip when either face is tapped, using two
 * animator sets. Construction sets the camera distance and click handlers, then registers two
 * one-shot layout listeners that size the bottom section and image container after the first
 * layout pass. Every flip shares the flipped flag and both animator sets, so a flip only swaps the
 * animators' targets. Public setters fill texts, images and the profile list. The state methods
 * switch between the active layout and a blocked layout in which flipping is disabled.
 */
package com.belsanex.tmbmobile.ui.custom

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.belsanex.tmbmobile.R
import com.melnenex.domain.usecase.models.dalbevan.supports.SusProfileBO
import com.melnenex.domain.usecase.models.dalbevan.supports.SusTemplateTypeBO

import utils.DimensionUtils
import adapters.ProfileAdapter

import databinding.NtiuCardBinding

class NtiuCardView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = NtiuCardBinding.inflate(LayoutInflater.from(context), this, true)

    private var profileAdapter: ProfileAdapter? = null

    /**
     * Each animator set is loaded once and retargeted on every flip rather than reloaded.
     */
    private val frontAnimator = AnimatorInflater.loadAnimator(context, R.animator.frontAnimator) as AnimatorSet
    private val backAnimator = AnimatorInflater.loadAnimator(context, R.animator.backAnimator) as AnimatorSet

    /**
     * False while the front card is the face shown; it changes only after a flip starts.
     */
    private var flipped = false

    /**
     * The two sizing steps only register listeners, so their work happens after the first layout.
     */
    init {
        setupCameraDistance()
        setupClickListeners()
        syncCardHeight()
        syncCardImageSize()
    }


    private fun setupCameraDistance() {
        // Scaled by density, so at density 2.0 the distance is 16000; a large camera distance
        // keeps the rotating faces from heavy perspective distortion.
        val distance = 8000 * resources.displayMetrics.density
        binding.frontCard.cameraDistance = distance
        binding.backCard.cameraDistance = distance
    }

    /**
     * Taps are ignored while the blocked card is visible or either animator is still running, so a
     * second tap cannot restart a flip midway; `and` evaluates all three checks.
     */
    private fun toggleFlip() {
        if (!binding.blockedCard.isVisible and !frontAnimator.isRunning and !backAnimator.isRunning)
            if (!flipped) {
                // On the first flip frontAnimator drives frontCard and backAnimator drives
                // backCard; the return flip swaps the targets so the same animations run on the
                // opposite faces.
                frontAnimator.setTarget(binding.frontCard)
                backAnimator.setTarget(binding.backCard)

                frontAnimator.start()
                backAnimator.start()

                flipped = true

            } else {
                frontAnimator.setTarget(binding.backCard)
                backAnimator.setTarget(binding.frontCard)

                frontAnimator.start()
                backAnimator.start()

                flipped = false
            }
    }

    private fun setupClickListeners() {

        // Both faces call toggleFlip, where the flipped flag, not the tapped view, decides the
        // direction.
        binding.frontCard.setOnClickListener {
            toggleFlip()
        }


        binding.backCard.setOnClickListener {
            toggleFlip()
        }
    }

    private fun syncCardImageSize() {
        // Copies frontImage's measured size to imageContainer, then removes itself so it runs on
        // the first global layout only.
        binding.frontCard.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val height = binding.frontImage.height
                    val width = binding.frontImage.width

                    val params = binding.imageContainer.layoutParams
                    params.height = height
                    params.width = width
                    binding.imageContainer.layoutParams = params

                    binding.frontCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }

    private fun syncCardHeight() {
        binding.frontCard.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val height = binding.activeContent.height

                    val params = binding.bottomSection.layoutParams
                    // The bottom section is 24 dp taller than activeContent: if activeContent
                    // measures 300 px, it gets 300 px plus 24 dp converted by dpToPx.
                    params.height = height + DimensionUtils.dpToPx(24, context)
                    binding.bottomSection.layoutParams = params

                    // Removing the listener keeps later layouts, such as those after visibility
                    // changes, from resizing again.
                    binding.frontCard.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        )
    }


    /**
     * public functions
     */

    fun showActiveCard() {
        // Hiding blockedCard also re-enables flipping, since toggleFlip checks its visibility.
        binding.blockedCard.isVisible = false
        binding.activeContent.isVisible = true
        binding.bottomSection.isVisible = true
        binding.cardNumberText.isVisible = true
        binding.backCard.isVisible = true
    }

    fun hideExtraInfo() {
        binding.extraInfoA.isVisible = false
        binding.extraInfoB.isVisible = false
    }

    /**
     * Builds a spoken description in which each card-number character gets a leading space and the
     * letters follow with no separator, e.g. "12" and ['A','B'] give " 1 2AB".
     */
    fun setCardNumberDescription(cardNumber: String, cardLetters: Array<Char>) {
        binding.cardNumberText.contentDescription = StringBuilder().apply {
            cardNumber.toCharArray().forEach { char ->
                append(" ").append(char)
            }

            cardLetters.toCharArray().forEach { char ->
                append(char)
            }
        }.toString()
    }

    fun showUnavailableState() {
        binding.titleText.text = context.getString(R.string.ntiu_card_unavailable)
        // Shows blockedCard and hides backCard, so taps on the front card do nothing until
        // showActiveCard runs.
        binding.blockedCard.isVisible = true
        binding.activeContent.isVisible = false
        binding.bottomSection.isVisible = false
        binding.cardNumberText.isVisible = false
        binding.backCard.isVisible = false
    }

    /**
     * Matches showUnavailableState except for the title string.
     */
    fun showBlockedState() {
        binding.titleText.text = context.getString(R.string.ntiu_card_blocked)
        binding.blockedCard.isVisible = true
        binding.activeContent.isVisible = false
        binding.bottomSection.isVisible = false
        binding.cardNumberText.isVisible = false
        binding.backCard.isVisible = false
    }

    fun showExtraInfo() {
        binding.extraInfoA.isVisible = true
        binding.extraInfoB.isVisible = true
    }

    fun setBlockedCardNumber(cardNumber: String) {
        binding.blockedNumberText.isVisible = true
        binding.blockedNumberText.text = cardNumber
    }

    fun setCardImage(susTemplateType: SusTemplateTypeBO) {
        // CARTRO and AMB get their own front and back drawables, and any other template type uses
        // the default pair; both faces are set together.
        when (susTemplateType) {
            SusTemplateTypeBO.CARTRO -> {
                binding.frontImage.setImageDrawable(
                    ContextCompat.getDrawable(context, com.belsanex.tmbmobile.R.drawable.card_cartro_front)
                )
                binding.backImage.setImageDrawable(
                    ContextCompat.getDrawable(context, com.belsanex.tmbmobile.R.drawable.card_cartro_back)
                )
            }

            SusTemplateTypeBO.AMB -> {
                binding.frontImage.setImageDrawable(
                    ContextCompat.getDrawable(context, com.belsanex.tmbmobile.R.drawable.card_amb_front)
                )
                binding.backImage.setImageDrawable(
                    ContextCompat.getDrawable(context, com.belsanex.tmbmobile.R.drawable.card_amb_back)
                )
            }

            else -> {
                binding.frontImage.setImageDrawable(
                    ContextCompat.getDrawable(context, com.belsanex.tmbmobile.R.drawable.card_default_front)
                )
                binding.backImage.setImageDrawable(
                    ContextCompat.getDrawable(context, com.belsanex.tmbmobile.R.drawable.card_default_back)
                )
            }
        }
    }

    fun setCardIssuer(cardIssuer: String) {
        binding.issuerText.text = cardIssuer
    }

    fun setCardNumber(cardNumber: String) {
        binding.cardNumberText.text = cardNumber
    }

    fun setCardStatus(cardStatus: String) {
        binding.statusText.text = cardStatus
    }

    fun setProfiles(profiles: List<SusProfileBO>) {
        // Each call builds a new adapter that replaces the previous one on profilesList;
        // profileAdapter keeps only the latest.
        profileAdapter = ProfileAdapter(profiles)
        binding.profilesList.adapter = profileAdapter
    }

    fun setSensoryAids(sensoryAids: String) {
        binding.sensoryAidsText.text = sensoryAids
    }
}
