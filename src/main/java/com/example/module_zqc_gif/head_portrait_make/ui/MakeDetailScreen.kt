/*
 * Builds an avatar-making screen that shows a chosen image with one character of text laid over
 * it, a field to type that character, and a save button. Typing updates the titleText state, and
 * the overlay inside the Capturable redraws from it. Pressing save asks the capture controller to
 * render that region. The resulting bitmap is converted to an Android Bitmap and handed to
 * onSaveBitmap. Font, colour, size and offset of the overlay all come from styleIndex.
 */
package com.example.module_zqc_gif.head_portrait_make.ui

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.module_zqc_gif.ui.ext.MyTopBar
import dev.shreyaspatil.capturable.Capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController

@Composable
fun MakeDetailScreen(
    imageResId: Int,
    styleIndex: Int,
    onBackClick: () -> Unit,
    onSaveBitmap: (Bitmap) -> Unit
) {
    // One controller links the save button to the Capturable: the button only triggers capture,
    // and the image comes back through onCaptured.
    val captureController = rememberCaptureController()
    // A plain remember keeps the typed character across recompositions but not across
    // configuration changes.
    var titleText by remember { mutableStateOf("") }
    val currentFont = getCurrentFont(styleIndex)
    // The style is recomputed from styleIndex on each recomposition. The third component is read
    // below as an x/y offset for the overlay text.
    val (currentColor, currentSize, currentDy) = getTextStyle(styleIndex)

    Scaffold(
        containerColor = Color.White,
        topBar = {
            MyTopBar(
                title = "头像制作",
                titleColor = Color.Black,
                iconColor = Color.Black,
                containerColor = Color.White,
                onBack = onBackClick
            )
        }
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .imePadding(),
            contentPadding = PaddingValues(15.dp),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only this item's content is rendered into the saved bitmap, so the input field and
            // button never appear in it.
            item {
                // Image with the entered text on top; captured as the saved avatar
                Capturable(
                    controller = captureController,
                    onCaptured = { bitmap, _ ->
                        bitmap?.let { onSaveBitmap(it.asAndroidBitmap()) }
                    }
                ) {
                    // Centre alignment places the text at the image centre before the style offset
                    // shifts it.
                    Box(contentAlignment = Alignment.Center) {
                        Image(
                            painter = painterResource(id = imageResId),
                            contentDescription = null
                        )
                        // With an empty titleText, no glyphs are drawn, so saving before typing
                        // captures just the image.
                        Text(
                            text = titleText,
                            color = currentColor,
                            fontSize = currentSize,
                            fontFamily = currentFont,
                            modifier = Modifier.offset(x = currentDy.x, y = currentDy.y)
                        )
                    }
                }
            }
            item {
                // The field holds no state of its own. Accepted edits flow back into titleText,
                // which drives both this field and the overlay.
                InputTextContent(
                    value = titleText,
                    onValueChange = { titleText = it }
                )
            }
            item {
                // capture() returns nothing here; the result is delivered to onCaptured above.
                Button(onClick = { captureController.capture() }) {
                    Text("保存")
                }
            }
        }
    }
}

@Composable
private fun InputTextContent(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier goes to the text field rather than this column, which uses its own
    // fixed modifier.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 30.dp), verticalArrangement = Arrangement.SpaceEvenly) {
        Text("输入文字(一个字)", fontSize = 20.sp)
        MakeOutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.padding(top = 20.dp)
        )
    }
}

/**
 * Single-line field that accepts at most one character and hides the keyboard on the IME action.
 */
@Composable
private fun MakeOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    imeAction: ImeAction = ImeAction.Done,
    onDone: () -> Unit = {},
) {
    // Both are used on Done: clearing focus removes the cursor and field focus, and hide closes
    // the keyboard if a controller exists.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    OutlinedTextField(
        value = value,
        onValueChange = {
            if (it.length <= 1) {
                onValueChange(it)
            }
        },
        modifier = modifier,
        textStyle = LocalTextStyle.current.copy(
            fontSize = 21.sp,
            fontWeight = FontWeight.Bold
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = {
                focusManager.clearFocus()
                keyboardController?.hide()
                onDone()
            }
        ),
        singleLine = true,
        shape = shape,
        colors = OutlinedTextFieldDefaults.colors(
            cursorColor = Color(0xFFFFBB40),
            focusedBorderColor = Color(0xFFFFBB40),
            unfocusedBorderColor = Color(0xFFFFBB40)
        )
    )
}
