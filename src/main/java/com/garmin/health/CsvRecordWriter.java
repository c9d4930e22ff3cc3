package com.garmin.health;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

/**
 * Builds a CSV in two phases: writeValues appends rows to filePath + ".tmp", and commitFile writes
 * the header row and then copies those rows into filePath. Headers are written only at commit, so
 * the header row covers every column set before the commit.
 */
public class CsvRecordWriter
{

  private String filePath;
  private ArrayList<String> headers;
  private ArrayList<String> values;

  private BufferedWriter writer;
  private File tempFile;

  public CsvRecordWriter (String filePath)
  {
    this.filePath = filePath;
    this.headers = new ArrayList<>();
    this.values = new ArrayList<>();
  }

  public void clearValues()
  {
    for (int i = 0; i < this.values.size(); ++i)
    {
      // Keeps each slot and blanks its value instead of removing it, so value positions stay
      // aligned with headers.
      this.values.set(i, new String(""));
    }
  }

  public void commitFile ()
  {
    try
    {
      // Does nothing unless writeValues has run at least once, because only that call opens the
      // writer and creates the temp file.
      if (this.writer != null)
      {
        //Close the current file writer to reopen fresh
        this.writer.close();

        //Open the output writer again
        this.writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(this.filePath), "UTF-8"));

        //Write byte order marker at start so programs know its UTF-8
        this.writer.write('\ufeff');

        //Write the headers first
        for (int i = 0; i < this.headers.size(); ++i)
          this.writer.write(this.headers.get(i) + ",");

        // Each header is followed by a comma, including the last one, which matches the trailing
        // comma on every data row.
        this.writer.write("\n");

        //Open the tmp file to read all data
        BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(this.tempFile), "UTF-8"));
        while (reader.ready())
        {
          //Write values
          this.writer.write(reader.readLine() + "\n");
        }

        //Close the reader
        reader.close();

        //Close the output writer
        this.writer.close();

        //Delete the tmp file
        this.tempFile.delete();
      }
    }
    catch (IOException e)
    {
      // IO failures surface as unchecked RuntimeException with the IOException as cause.
      throw new RuntimeException(e);
    }
  }

  public void writeValues ()
  {
    try
    {
      //Check if we need to open
      if (this.writer == null)
      {
        //Open the file for writing
        this.tempFile = new File(this.filePath + ".tmp");
        // Opened only on the first row; later rows go to the same temp file through this writer.
        this.writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(this.tempFile), "UTF-8"));
      }

      //Write values
      for (int i = 0; i < this.values.size(); ++i)
        this.writer.write(this.values.get(i) + ",");

      this.writer.write("\n");
    }
    catch (IOException e)
    {
      throw new RuntimeException(e);
    }
  }

  public void setValue (String header, Object value)
  {
    //If header or value are null, set them to "null"
    if (header == null) header = "null";
    if (value == null) value = "null";

    //Find the index if it already exists
    for (int i = 0; i < this.headers.size(); ++i)
    {
      // Headers match by exact, case-sensitive text; setting a known header overwrites that
      // column's value for the next row.
      if (this.headers.get(i).compareTo(header) == 0)
      {
        this.values.set(i, value.toString());
        return;
      }
    }

    //The header doesn't exist, add the key and value to the next index
    this.headers.add(header.toString());
    // A new header always gets a new column at the end, so its index stays equal to its value's
    // index.
    this.values.add(value.toString());
  }
}
