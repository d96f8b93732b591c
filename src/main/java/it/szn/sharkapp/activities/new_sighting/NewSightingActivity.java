/*
 * Lets the user pick a sighting picture from the gallery or take one with the camera, shows it,
 * and then shares it or passes its path to SendSightingActivity. picturePath is the shared state:
 * it is set only in onActivityResult and read by share and send, which show a dialog while it is
 * null. Permission results come back through onRequestPermissionsResult, which retries the gallery
 * or camera action once permission is granted, or opens settings or a dialog when it is refused.
 */
package it.szn.sharkapp.activities.new_sighting;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import it.szn.sharkapp.R;
import it.szn.sharkapp.databinding.ActivityNewSightingBinding;
import it.szn.sharkapp.utils.CameraUtils;
import it.szn.sharkapp.utils.Const;
import it.szn.sharkapp.utils.DialogUtils;
import it.szn.sharkapp.utils.ImageUtils;
import it.szn.sharkapp.utils.PermUtils;
import it.szn.sharkapp.utils.Utils;

import java.io.File;

import timber.log.Timber;

public class NewSightingActivity extends AppCompatActivity {

    private ActivityNewSightingBinding binding;
    /**
     * Path of the picture shown and used by share and send; null until a result arrives, and it
     * keeps the last picture when a later pick or capture is cancelled.
     */
    private String picturePath;
    private String cameraPicturePath;

    private static final String writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String readPermission = Manifest.permission.READ_EXTERNAL_STORAGE;

    private static final String cameraPermission = Manifest.permission.CAMERA;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNewSightingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();
    }

    private void init() {

        binding.shareButton.setOnClickListener(view ->
                sharePicture()
        );

        binding.galleryButton.setOnClickListener(view -> {
            // The gallery asks only for the write permission; on a grant,
            // onRequestPermissionsResult matches the code that PermUtils derives from that name
            // and opens the gallery.
            if (PermUtils.isPermissionNotGranted(this, writePermission)) {
                PermUtils.askPermissions(this, writePermission);
            } else {
                choosePictureFromGallery();
            }
        });

        binding.pictureButton.setOnClickListener(view -> {
            // Camera and write are requested together under one fixed code, but the result handler
            // also checks read, so all three must be granted before the camera opens.
            String[] permissions = new String[]{cameraPermission, writePermission};
            if (PermUtils.arePermissionsNotAllGranted(this, permissions)) {
                PermUtils.askPermissions(this, permissions, Const.MULTIPLE_PERMISSIONS_CODE_1);
            } else {
                takePhotoAndSave();
            }
        });

        binding.sendButton.setOnClickListener(view ->
                sendPicture()
        );
    }

    private void sharePicture() {
        if (picturePath != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            // The file is exposed through FileProvider with a temporary read grant, so the
            // receiving app gets a content URI rather than a raw file path.
            share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, Const.PROVIDER_NAME, new File(picturePath)));
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(share, getResources().getString(R.string.condividi)));
        } else {
            DialogUtils.showDismissDialog(this, getResources().getString(R.string.attenzione), getResources().getString(R.string.non_hai_caricato_foto_da_condividere), getResources().getString(R.string.conferma));
        }
    }

    private void choosePictureFromGallery() {
        Intent pickPhoto = new Intent(Intent.ACTION_PICK);
        pickPhoto.setType("image/*");
        // The chosen image comes back in onActivityResult under this request code.
        startActivityForResult(pickPhoto, Const.CHOOSE_PHOTO_FROM_GALLERY_REQUEST_CODE);
    }

    /**
     * The camera's file becomes picturePath only when the camera returns a picture, in
     * onActivityResult; a cancel keeps the earlier picture.
     */
    private void takePhotoAndSave() {
        File photoFile = CameraUtils.takePhoto(this, Const.TAKE_PHOTO_REQUEST_CODE);
        cameraPicturePath = photoFile.getAbsolutePath();
    }

    private void sendPicture() {
        if (picturePath != null) {
            Intent intent = new Intent(this, SendSightingActivity.class);
            // Only the path string is passed, not the image itself.
            intent.putExtra(Const.INTENT_IMAGE_PATH, picturePath);
            startActivity(intent);
        } else {
            DialogUtils.showDismissDialog(this, getResources().getString(R.string.attenzione), getResources().getString(R.string.non_hai_caricato_nessuna_foto), getResources().getString(R.string.conferma));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The two request-code checks are separate ifs, not else-if. If the derived code ever
        // equalled Const.MULTIPLE_PERMISSIONS_CODE_1, both branches would run.
        if (requestCode == PermUtils.getPermissionCodeFromName(this, writePermission)) {
            if (PermUtils.isPermissionNotGranted(this, writePermission)) {
                // A refusal with do-not-ask set sends the user to the app settings; otherwise a
                // dialog explains the refusal.
                if (PermUtils.isDoNotAskEnabled(this, writePermission)) {
                    Utils.openAppSettings(this);
                } else {
                    Utils.showPermNotGrantedDialog(this);
                }
            } else {
                choosePictureFromGallery();
            }
        }

        if (requestCode == Const.MULTIPLE_PERMISSIONS_CODE_1) {
            String[] permissionsGiven = new String[]{
                    cameraPermission,
                    readPermission,
                    writePermission
            };
            if (PermUtils.arePermissionsNotAllGranted(this, permissionsGiven)) {
                // Unlike the gallery case, a do-not-ask refusal here shows a dialog rather than
                // opening settings directly.
                if (PermUtils.isDoNotAskEnabled(this, permissionsGiven)) {
                    Utils.showDoNotAskPermDialog(this);
                } else {
                    Utils.showPermNotGrantedDialog(this);
                }
            } else {
                takePhotoAndSave();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-OK result, such as a cancel, changes nothing, so the earlier picture and share
        // button remain.
        if (resultCode == RESULT_OK) {
            if (requestCode == Const.TAKE_PHOTO_REQUEST_CODE) {
                picturePath = cameraPicturePath;
            }
            // A null intent or null URI leaves picturePath as it was; otherwise whatever
            // getRealPathFromUri returns replaces the earlier path.
            if (requestCode == Const.CHOOSE_PHOTO_FROM_GALLERY_REQUEST_CODE && data != null) {
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    picturePath = Utils.getRealPathFromUri(this, selectedImageUri);
                }
            }
            // This covers both sources: the camera's path and a gallery path resolved just above.
            if (picturePath != null) {
                // ImageUtils rotates the bitmap before display. FIT_CENTER shows the whole picture
                // inside the view, and the share button appears only once a picture exists.
                Bitmap image = ImageUtils.setCorrectImageRotation(picturePath);
                binding.selectedPictureImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                binding.selectedPictureImageView.setImageBitmap(image);
                binding.shareButton.setVisibility(View.VISIBLE);
            }
        } else {
            Timber.e("Result from onActivityResult is not RESULT_OK");
        }
    }

}
