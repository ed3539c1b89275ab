/*
 * Downloads invoice PDFs to app storage and fetches or requests invoices for an order, each time
 * first refreshing the token through AuthenticationWrapper and calling TMBApi only once that
 * refresh succeeds. The three download methods copy the response body into a file under an
 * "invoices" folder, register it with the system DownloadManager when a listener is given, and
 * report its absolute path. The first writes a fixed name in the external files dir; the other two
 * write a uniquely named temp file in the external cache dir. Failures from the refresh, the API
 * call or the local copy are passed to the caller's onFailed.
 */
package com.belsanex.tmbmobile.api.wrappers;

import android.app.DownloadManager;
import android.content.Context;

import com.belsanex.tmbmobile.preferences.Session;

import com.belsanex.tmbmobile.api.ApiListener;
import com.belsanex.tmbmobile.api.ApiListenerClearUrlCache;
import com.belsanex.tmbmobile.api.TMBApi;
import com.belsanex.tmbmobile.application.TMBApp;
import com.belsanex.tmbmobile.model.api.ticket.TicketsInvoice;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class InvoicesWrapper {

  /**
   * Holds the single shared instance; it is created on the first getInstance call and never reset.
   */
  private static InvoicesWrapper myInstance = null;

  @Inject
  TMBApi mTmbApi;

  @Inject
  Session mSession;

  /**
   * The injection here fills mTmbApi and mSession, which every method depends on; the constructor
   * is private so instances come only from getInstance.
   */
  private InvoicesWrapper() {
    TMBApp.getInstance().component().inject(this);
  }

  public static InvoicesWrapper getInstance() {
    if (myInstance == null) {
      myInstance = new InvoicesWrapper();
    }
    return myInstance;
  }

  /**
   * Passes invoiceCode unchanged to the API and uses the slash-replaced form only for the file
   * name, unlike the two cache variants.
   */
  public void downloadInvoiceDocumentWithInvoiceCode(
      String invoiceCode, ApiListener<String> listener) {
    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTmbApi.downloadInvoiceDocument(invoiceCode, new ApiListener<ResponseBody>() {
          @Override
          public void onResponse(ResponseBody response) {

            File fileDestination;

            // Copies in 4096-byte chunks: a 10,000-byte body is read as 4096, 4096 and 1808 bytes,
            // then read returns -1 and the loop ends.
            byte[] readBuffer = new byte[4096];
            InputStream inputStream = null;
            OutputStream outputStream = null;

            // The mkdir result is not checked; if the folder still does not exist, the
            // FileOutputStream below throws and the catch reports the failure.
            final File myDirectory = new File(TMBApp.getInstance().getExternalFilesDir(null), "invoices");

            if (!myDirectory.exists()) {
              myDirectory.mkdir();
            }

            try {
              // Slashes would be read as subfolders, so they become double underscores: "A/12" is
              // written as "A__12.pdf". An existing file with that name is truncated and
              // overwritten.
              fileDestination = new File(myDirectory, invoiceCode.replace("/", "__") + ".pdf");

              inputStream = response.byteStream();
              outputStream = new FileOutputStream(fileDestination);
              while (true) {
                int read = inputStream.read(readBuffer);

                if (read == -1) {
                  break;
                }

                outputStream.write(readBuffer, 0, read);
              }
              outputStream.flush();

              // With a null listener the file is still written, but it is neither registered with
              // DownloadManager nor reported.
              if (listener != null) {
                DownloadManager downloadManager =
                    (DownloadManager) TMBApp.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);

                if (downloadManager != null) {
                  // The arguments are title, description, not scannable by the media scanner, MIME
                  // type, path, size in bytes, and show a completion notification.
                  downloadManager.addCompletedDownload(fileDestination.getName(),
                      fileDestination.getName(), false, "application/pdf",
                      fileDestination.getAbsolutePath(), fileDestination.length(), true);
                }
                listener.onResponse(fileDestination.getAbsolutePath());
              }
            } catch (Exception e) {
              // Any exception from creating, copying or registering the file is reported with
              // error code 1, while API failures pass on their own codes.
              e.printStackTrace();
              if (listener != null) {
                listener.onFailed(e.getMessage(), 1);
              }
            } finally {
              // Each stream is closed in its own try, so a failure closing the input still lets
              // the output close.
              if (inputStream != null) {
                try {
                  inputStream.close();
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }
              if (outputStream != null) {
                try {
                  outputStream.close();
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }
            }
          }

          @Override
          public void onFailed(String message, int errorCode) {
            if (listener != null) {
              listener.onFailed(message, errorCode);
            }
          }
        });
      }

      @Override
      public void onFailed(String message, int errorCode) {
        if (listener != null) {
          listener.onFailed(message, errorCode);
        }
      }
    });
  }

  /**
   * Replaces slashes before the API call as well, so the server receives "A__12" rather than
   * "A/12".
   */
  public void downloadInvoiceDocumentWithInvoiceCodeOnCache(
      String invoiceCode, ApiListener<String> listener) {
    final String finalInvoiceCode = invoiceCode.replace("/", "__");
    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTmbApi.downloadInvoiceDocument(finalInvoiceCode, new ApiListener<ResponseBody>() {
          @Override
          public void onResponse(ResponseBody response) {

            File fileDestination;

            byte[] readBuffer = new byte[4096];
            InputStream inputStream = null;
            OutputStream outputStream = null;

            final File myDirectory = new File(TMBApp.getInstance().getExternalCacheDir(), "invoices");

            if (!myDirectory.exists()) {
              myDirectory.mkdir();
            }

            try {
              // createTempFile uses the code as a prefix and adds a unique part, so repeated
              // downloads create new files instead of overwriting. A code shorter than three
              // characters, such as "7", makes it throw IllegalArgumentException, which the catch
              // reports with code 1.
              fileDestination = File.createTempFile(finalInvoiceCode, ".pdf", myDirectory);
              inputStream = response.byteStream();
              outputStream = new FileOutputStream(fileDestination);
              while (true) {
                int read = inputStream.read(readBuffer);

                if (read == -1) {
                  break;
                }

                outputStream.write(readBuffer, 0, read);
              }
              outputStream.flush();

              if (listener != null) {
                DownloadManager downloadManager =
                    (DownloadManager) TMBApp.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);

                if (downloadManager != null) {
                  downloadManager.addCompletedDownload(fileDestination.getName(),
                      fileDestination.getName(), false, "application/pdf",
                      fileDestination.getPath(), fileDestination.length(), true);
                }
                listener.onResponse(fileDestination.getAbsolutePath());
              }
            } catch (Exception e) {
              e.printStackTrace();
              if (listener != null) {
                listener.onFailed(e.getMessage(), 1);
              }
            } finally {
              if (inputStream != null) {
                try {
                  inputStream.close();
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }
              if (outputStream != null) {
                try {
                  outputStream.close();
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }
            }
          }

          @Override
          public void onFailed(String message, int errorCode) {
            if (listener != null) {
              listener.onFailed(message, errorCode);
            }
          }
        });
      }

      @Override
      public void onFailed(String message, int errorCode) {
        listener.onFailed(message, errorCode);
      }
    });
  }

  /**
   * Performs the same steps as downloadInvoiceDocumentWithInvoiceCodeOnCache: slash replacement, a
   * temp file in the cache "invoices" folder, DownloadManager registration, and reporting of the
   * absolute path.
   */
  public void downloadInvoiceDocumentWithInvoiceCodeOnCacheWithoutPermission(
      String invoiceCode, ApiListener<String> listener) {
    final String finalInvoiceCode = invoiceCode.replace("/", "__");
    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTmbApi.downloadInvoiceDocument(finalInvoiceCode, new ApiListener<ResponseBody>() {
          @Override
          public void onResponse(ResponseBody response) {

            File fileDestination;

            byte[] readBuffer = new byte[4096];
            InputStream inputStream = null;
            OutputStream outputStream = null;

            final File myDirectory = new File(TMBApp.getInstance().getExternalCacheDir(), "invoices");

            if (!myDirectory.exists()) {
              myDirectory.mkdir();
            }

            try {
              fileDestination = File.createTempFile(finalInvoiceCode, ".pdf", myDirectory);

              inputStream = response.byteStream();
              outputStream = new FileOutputStream(fileDestination);
              while (true) {
                int read = inputStream.read(readBuffer);

                if (read == -1) {
                  break;
                }

                outputStream.write(readBuffer, 0, read);
              }
              outputStream.flush();

              if (listener != null) {
                DownloadManager downloadManager =
                    (DownloadManager) TMBApp.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);

                if (downloadManager != null) {
                  downloadManager.addCompletedDownload(fileDestination.getName(),
                      fileDestination.getName(), false, "application/pdf",
                      fileDestination.getPath(), fileDestination.length(), true);
                }
                listener.onResponse(fileDestination.getAbsolutePath());
              }
            } catch (Exception e) {
              e.printStackTrace();
              if (listener != null) {
                listener.onFailed(e.getMessage(), 1);
              }
            } finally {
              if (inputStream != null) {
                try {
                  inputStream.close();
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }
              if (outputStream != null) {
                try {
                  outputStream.close();
                } catch (IOException e) {
                  e.printStackTrace();
                }
              }
            }
          }

          @Override
          public void onFailed(String message, int errorCode) {
            if (listener != null) {
              listener.onFailed(message, errorCode);
            }
          }
        });
      }

      @Override
      public void onFailed(String message, int errorCode) {
        listener.onFailed(message, errorCode);
      }
    });
  }

  /**
   * After the token refresh, the caller's listener goes straight to TMBApi, so results and
   * failures arrive unchanged.
   */
  public void getInvoicesWithOrderCode(
      String code, ApiListener<List<TicketsInvoice>> listener) {
    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        mTmbApi.getInvoices(code, listener);
      }

      @Override
      public void onFailed(String message, int errorCode) {
        listener.onFailed(message, errorCode);
      }
    });
  }

  public void requestInvoice(
      TicketsInvoice ticketsInvoice, String orderCode, ApiListener<List<TicketsInvoice>> listener) {
    AuthenticationWrapper.getInstance().refreshToken(new ApiListener<Void>() {
      @Override
      public void onResponse(Void response) {
        // Unlike getInvoicesWithOrderCode, the listener is not passed directly; it is wrapped in
        // ApiListenerClearUrlCache together with mSession and a fixed orders path.
        mTmbApi.requestInvoice(ticketsInvoice, orderCode,
            new ApiListenerClearUrlCache<>(listener, mSession,
                "ecommerceresidents/v2/sell-service/orders"));
      }

      @Override
      public void onFailed(String message, int errorCode) {
        listener.onFailed(message, errorCode);
      }
    });
  }
}
