package dialogs

/**
 * Actions handed to the QR code dialog by screens that show it. On the scan screen the dialog's
 * scan icon has nothing to open, since scanning is already showing behind the dialog.
 */
object QrDialogActions {
    val qrCodeDialogAction: () -> Unit = {}
}
